/*
 * Drives the conversation API of the client the chat builds against a local ChatServer. Each test
 * first opens the chat from the page, so SessionRegistry holds an active session whose profile
 * identifier names the conversation on the server. One test sends a message, pages the entries
 * back, reads the transcript, sends typing and read indicators and ends the session, and checks
 * each step against the server's recorded state. The other revokes the server's tokens to count
 * one renewal, then creates the existing conversation again and expects an HTTP 409. The
 * suspending work runs in private helpers called inside runBlocking.
 */
package com.daltenor.supersportbet

import app.conversation2.CreateConversationJob
import app.conversation2.EndSessionJob
import app.conversation2.FetchConversationEntriesJob
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import fj.SortOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import server.ChatServer
import session.SessionRegistry
import com.salesforce.android.smi.core.internal.InternalCoreClient
import java.util.UUID

/** C2: the conversation REST API and its authorisation, on the client the chat manager built. */
@RunWith(RobolectricTestRunner::class)
class ChatApiTest {
    /**
     * A new server is started for each test instance and set up for the app before anything opens
     * the chat, and stop() shuts it down after each test.
     */
    private val chat = ChatServer().start().useForApp()

    @After
    fun stop() = chat.stop()

    /**
     * Casts down to the entry's text, so any entry that isn't a static text message throws
     * ClassCastException and fails the test.
     */
    private fun text(entry: Any?) =
        (((entry as EntryPayload.MessagePayload).abstractMessage as Message.StaticContentMessage).content as StaticContentFormat.TextFormat).text

    @Test
    fun messagesTypingReadsAndEndingTheSessionReachTheService() {
        openChatFromPage(chat)
        val client = chatClient()
        // The !! fails the test at once if opening the chat left no active session.
        val id = SessionRegistry.active!!.profile.identifier
        runBlocking { sendAndEnd(client, id) }
    }

    private suspend fun sendAndEnd(client: InternalCoreClient, id: UUID) {
        val repository = client.conversationRepository
        val api = repository.api

        assertTrue(api.sendMessage(Message.StaticContentMessage(StaticContentFormat.TextFormat("Hello")), id).isSuccessful)
        chat.agentSays(id, "How can I help?")
        // Ascending order, a page size of 10 and no cursor fit both entries in one page, and
        // comparing them as a set ignores their order.
        val page = FetchConversationEntriesJob(repository, id, 10, null, SortOrder.Ascending).execute()
        assertEquals(setOf("Hello", "How can I help?"), (page as Result.Success).data.map { text(it.payload) }.toSet())

        assertTrue(api.getTranscript(id).body()!!.string().contains("How can I help?"))

        client.readAcknowledger.typingStarted(TypingStartedIndicatorRequest(id))
        client.readAcknowledger.readAcknowledge(ReadAcknowledgeEntriesRequest(id))
        // A single typing indicator leaves one record, and the read acknowledgement is recorded
        // under its request kind.
        assertEquals(1, chat.conversations[id]!!.typing.size)
        assertEquals(listOf("readAcknowledgeEntry"), chat.conversations[id]!!.acknowledgements)
        // Without a conversation id nothing is sent.
        assertTrue(client.readAcknowledger.typingStarted(TypingStartedIndicatorRequest(null)) is Result.Error)

        assertTrue(EndSessionJob(id, repository).execute() is Result.Success)
        assertFalse(chat.conversations[id]!!.open)
    }

    @Test
    fun aRejectedTokenIsRenewedOnceAndAnExistingConversationIsAConflict() {
        openChatFromPage(chat)
        val client = chatClient()
        val id = SessionRegistry.active!!.profile.identifier
        runBlocking { renewAndConflict(client, id) }
    }

    private suspend fun renewAndConflict(client: InternalCoreClient, id: UUID) {
        // The count is taken before the revocation so that the check below sees only the renewal
        // the next call causes: for example 1 before and 2 after.
        val tokenRequests = chat.requests.count { it.path.endsWith("persistedToken") }
        chat.revokeTokens()
        // The 401 makes the interceptor fetch a new token and repeat the call with it.
        assertTrue(EndSessionJob(id, client.conversationRepository).execute() is Result.Success)
        assertEquals(tokenRequests + 1, chat.requests.count { it.path.endsWith("persistedToken") })

        // Opening the chat already created this conversation on the server, so creating it again
        // fails with an error that wraps an HttpException carrying 409.
        val again = CreateConversationJob(id, client.conversationRepository).execute()
        assertEquals(409, ((again as Result.Error).exception as HttpException).code())
    }
}
