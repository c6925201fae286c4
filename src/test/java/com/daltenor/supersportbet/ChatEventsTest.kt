package com.daltenor.supersportbet

import app.chat.screen.ChatViewModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.ChatServer
import session.SessionRegistry

/** C3: while the chat screen is resumed, the service's events stream in and are stored. */
@RunWith(RobolectricTestRunner::class)
class ChatEventsTest {
    private val chat = ChatServer().start().useForApp()

    @After
    fun stop() = chat.stop()

    @Test
    fun anAgentsMessageArrivesOverTheEventStreamAndIsStored() {
        val screen = openChatFromPage(chat)
        val id = SessionRegistry.active!!.profile.identifier
        val store = chatClient().serverSentEventsManager.store
        awaitMain("the event stream") { chat.listening().takeIf { it } }
        chat.agentSays(id, "Hello from support")
        val stored = awaitMain("the stored entry") { store.entries[id]?.firstOrNull() }
        assertEquals("Agent", stored.senderDisplayName)
        assertEquals(id, stored.conversationId)
        assertEquals(true, stored.payload is EntryPayload.MessagePayload)

        // Pausing marks the conversation inactive but keeps the stream; resuming opens no second one.
        screen.pause()
        val viewModel = screen.get().let { it as androidx.activity.ComponentActivity }.viewModelStore
            .let { owner -> owner.keys().map { owner[it] } }.filterIsInstance<ChatViewModel>().single()
        assertFalse(viewModel.conversationChannel!!.active.value)
        screen.resume()
        chat.agentSays(id, "Still there?")
        awaitMain("the second entry") { store.entries[id]?.getOrNull(1) }
        assertEquals(1, chat.requests.count { it.path == "eventrouter/v1/sse" })

        // A message after a quiet spell longer than a client's default read timeout (10 s) still arrives.
        Thread.sleep(11_000)
        chat.agentSays(id, "Sorry for the wait")
        awaitMain("the entry after the quiet spell") { store.entries[id]?.getOrNull(2) }
    }
}
