/*
 * Opens the chat, then runs ConversationEntriesLoader in an IO scope that writes each result into
 * an AtomicReference. Once the server reports a listener on its event stream, agent messages are
 * sent and polled for in the loader's output and in the core database. The test then pauses and
 * resumes the activity controller, checking that ChatViewModel's channel turns inactive and that
 * no second stream request is made. Last, it sleeps past a ten-second gap to show that a later
 * message still arrives.
 */
package com.daltenor.supersportbet

import androidx.room.util.convertUUIDToByte
import app.chat.screen.ChatViewModel
import app.conversation.flow.ConversationEntriesLoader
import app.conversation.flow.ConversationEntriesSource
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChatServer
import session.SessionRegistry

/**
 * C3/C4: while the chat screen is resumed, the service's events stream in and are stored in the core
 * database, where the feed's loader (ConversationEntriesLoader) reads them.
 */
@RunWith(RobolectricTestRunner::class)
class ChatEventsTest {
    /**
     * A new server is started and set up for the app per test instance, and stop() shuts it down
     * after each test.
     */
    private val chat = ChatServer().start().useForApp()

    @After
    fun stop() = chat.stop()

    @Test
    fun anAgentsMessageArrivesOverTheEventStreamAndIsStored() {
        val screen = openChatFromPage(chat)
        val id = SessionRegistry.active!!.profile.identifier
        val loaded = AtomicReference<Result<List<ConversationEntry>>?>()
        val loader = CoroutineScope(Dispatchers.IO)
        // The loader runs in its own scope because it keeps collecting; it is cancelled at the
        // end.
        loader.launch { ConversationEntriesLoader(FlowCollector { loaded.set(it) }, ConversationEntriesSource(chatClient()), id) }
        // stored(index) stays null until that position has loaded, and indices 0, 1 and 2 follow
        // the order in which the messages are sent.
        fun stored(index: Int) = loaded.get()?.data?.getOrNull(index)
        // takeIf { it } turns false into null, so polling goes on until the server sees a
        // listener.
        awaitMain("the event stream") { chat.listening().takeIf { it } }
        chat.agentSays(id, "Hello from support")
        val stored = awaitMain("the stored entry") { stored(0) }
        assertEquals("Agent", stored.senderDisplayName)
        assertEquals(id, stored.conversationId)
        assertEquals(true, stored.payload is EntryPayload.MessagePayload)
        val db = CoreDatabase.DATABASE_SPEC.getOrCreate(RuntimeEnvironment.getApplication()) as CoreDatabase
        assertEquals(
            listOf(listOf("Agent", "Hello from support")),
            rows(db, "SELECT e.`senderDisplayName`, m.`text` FROM `DatabaseConversationEntry` e JOIN `DatabaseMessage` m ON m.`entryId` = e.`entryId` WHERE e.`conversationId` = ?", convertUUIDToByte(id)),
        )

        // Pausing marks the conversation inactive but keeps the stream; resuming opens no second one.
        screen.pause()
        // The controller's activity's ViewModelStore is scanned for view models, and single()
        // requires exactly one ChatViewModel.
        val viewModel = screen.get().let { it as androidx.activity.ComponentActivity }.viewModelStore
            .let { owner -> owner.keys().map { owner[it] } }.filterIsInstance<ChatViewModel>().single()
        assertFalse(viewModel.conversationChannel!!.active.value)
        screen.resume()
        chat.agentSays(id, "Still there?")
        awaitMain("the second entry") { stored(1) }
        // One request to the SSE path across pause and resume shows the stream was reused.
        assertEquals(1, chat.requests.count { it.path == "eventrouter/v1/sse" })

        // A message after a quiet spell longer than a client's default read timeout (10 s) still arrives.
        Thread.sleep(11_000)
        chat.agentSays(id, "Sorry for the wait")
        awaitMain("the entry after the quiet spell") { stored(2) }
        loader.cancel()
    }
}
