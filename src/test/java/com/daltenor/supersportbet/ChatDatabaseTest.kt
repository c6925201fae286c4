/*
 * Exercises the chat's two Room databases directly. The first test opens the authorization
 * database through its spec, writes and reads a token row with raw SQL inside performSuspending,
 * and compares a column default and the stored identity hash. The second starts a ChatServer and
 * opens the chat from the page, then checks through rows() the conversation, deployment,
 * participants and notification state the chat stored. It goes on to rewrite the conversation,
 * load entries with the event stream stopped, push list writes through several DAOs and round-trip
 * form entries. rows() is shared with other tests and binds an optional UUID key as a blob.
 */
package com.daltenor.supersportbet

import androidx.room.util.performSuspending
import androidx.room.util.convertUUIDToByte
import app.conversation.flow.ConversationEntriesLoader
import app.conversation.flow.ConversationEntriesSource
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import java.util.concurrent.atomic.AtomicReference
import app.database4.listWrite
import app.snapshot.SingleInputSectionEntity
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import entities.CitationList
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import app.store.flow.ColumnScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import server.ChatServer
import session.SessionRegistry
import com.salesforce.android.smi.database.room.AuthorizationDatabase
import com.salesforce.android.smi.database.room.CoreDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * C12/C13: the chat's two databases. The authorization database, opened from the started app's
 * context through its spec (AUTH_DATABASE_SPEC, a DatabaseHolder), its builder (app.chat.ui.LambdaDispatcher
 * case 10), Room and the generated AuthorizationDatabase_Impl,
 * whose schema callback creates and validates the table, keeps a token stored in it; the core
 * database, opened by the chat the page starts, keeps its conversation, registration state and the
 * entries the feed's loader fetches.
 */
@RunWith(RobolectricTestRunner::class)
class ChatDatabaseTest {

    @Test
    fun authorizationDatabaseKeepsTheStoredToken() {
        val app = RuntimeEnvironment.getApplication() as SuperSportsBetApp
        val spec = AuthorizationDatabase.AUTH_DATABASE_SPEC
        val db = spec.getOrCreate(app) as AuthorizationDatabase
        // getOrCreate hands back the same instance on a second call for the same context.
        assertSame(db, spec.getOrCreate(app))
        assertNotNull(db.getAuthorizationDao())

        val stored = runBlocking {
            // The two flags follow Room's isReadOnly, inTransaction order: here the write runs in
            // a transaction, and the read below runs outside one.
            performSuspending(db, false, true) { connection ->
                connection.prepare(
                    "INSERT OR REPLACE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`isAuthenticated`) VALUES (?,?,1)"
                ).use { it.bindText(1, "jwt-1"); it.bindText(2, "refresh-1"); it.step() }
            }
            performSuspending(db, true, false) { connection ->
                val row = connection.prepare(
                    "SELECT `jwt`,`refreshToken`,`lastEventId` FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = 1"
                ).use { check(it.step()); listOf(it.getText(0), it.getText(1), it.getText(2)) }
                val hash = connection.prepare("SELECT identity_hash FROM room_master_table WHERE id = 42")
                    .use { check(it.step()); it.getText(0) }
                // The three token columns plus the hash form the four-element list compared below.
                row + hash
            }
        }

        // The column default and the identity hash come from the first commit's schema.
        assertEquals(listOf("jwt-1", "refresh-1", "0", "011ff6707b1816ff75f2855ad308d145"), stored)
        // The database lives in a file under the app's database path rather than in memory.
        assertTrue(app.getDatabasePath(db.openHelper.databaseName).exists())
    }

    /**
     * C12/C13: the page's OPEN_SALESFORCE_CHAT opens the core database through its spec, Room and
     * CoreDatabase_Impl, and the created conversation goes in through ConversationCoroutine with
     * its deployment, participants and their links; a second write that lacks values keeps the
     * stored ones. The chat's opening registers the device, which keeps its token and state through SessionManager.
     */
    @Test
    fun theStartedChatStoresItsConversationParticipantsAndRegistrationState() {
        // The class shares no server, so this test starts its own and stops it in the finally
        // block.
        val chat = ChatServer().start().useForApp()
        try {
            openChatFromPage(chat)
            val app = RuntimeEnvironment.getApplication()
            val id = SessionRegistry.active!!.profile.identifier
            val db = CoreDatabase.DATABASE_SPEC.getOrCreate(app) as CoreDatabase
            // Conversations are keyed by the UUID as bytes, so the id is converted first and
            // rows() binds it as a blob.
            val key = convertUUIDToByte(id)
            // The row is polled for because the chat writes it some time after the page opens it.
            val conversation = awaitMain("the stored conversation") {
                rows(db, "SELECT `developerName`,`createdAt` FROM `DatabaseConversation` WHERE `identifier` = ?", key).firstOrNull()
            }
            val served = chat.conversations[id]!!
            // The stored createdAt is the server conversation's creation time, compared in its
            // toString form.
            assertEquals(listOf("YOUR_DEPLOYMENT_NAME", served.createdAt.toString()), conversation)
            assertEquals(listOf(listOf("YOUR_DEPLOYMENT_NAME", "YOUR_ORG_ID")), rows(db, "SELECT `developerName`,`organizationId` FROM `DatabaseDeployment`"))
            // The participant is matched to the conversation through the cross-reference table,
            // and its subject must equal the device id the server saw.
            assertEquals(
                listOf(listOf(served.deviceId, "EndUser")),
                rows(db, "SELECT p.`subject`,p.`role` FROM `DatabaseParticipant` p JOIN `DatabaseConversationParticipantCrossRef` x ON x.`subject` = p.`subject` WHERE x.`identifier` = ?", key),
            )

            // The service's copy without times: the stored creation time stays.
            val repository = chatClient().conversationRepository
            // The saved conversation carries only an id and a developer name, so the row
            // comparison that follows shows the stored createdAt survives the merge.
            runBlocking { repository.dispatchers.saveConversation(CoreConversation(id, "YOUR_DEPLOYMENT_NAME")) }
            assertEquals(conversation, rows(db, "SELECT `developerName`,`createdAt` FROM `DatabaseConversation` WHERE `identifier` = ?", key).single())

            // The device has no push token: its capabilities were registered as the chat opened, and the state is kept.
            assertEquals(1, chat.registrations.values.sumOf { it.size })
            assertEquals(
                listOf(listOf("", "Registered")),
                rows(db, "SELECT `deviceToken`,`status` FROM `DatabaseNotificationToken`"),
            )

            // The feed's loader fetches the service's latest entries into the store and reads them back.
            chatClient().serverSentEventsManager.job?.cancel()
            chat.agentSays(id, "Welcome")
            chat.agentSendsFile(id, "terms.pdf", "application/pdf", "%PDF-1.4".toByteArray())
            // An AtomicReference carries the result from the IO collector to the polling thread.
            val loaded = AtomicReference<Result<List<ConversationEntry>>?>()
            // The loader keeps collecting, so it runs in its own scope and is cancelled as soon as
            // both entries have arrived.
            val loader = CoroutineScope(Dispatchers.IO).launch {
                ConversationEntriesLoader(FlowCollector { loaded.set(it) }, ConversationEntriesSource(chatClient()), id)
            }
            // It waits for exactly two entries: the text and the file.
            val entries = awaitMain("the loaded entries") { loaded.get()?.data?.takeIf { it.size == 2 } }
            loader.cancel()
            val contents = entries.map { (it.payload as EntryPayload.MessagePayload).abstractMessage.content }
            assertEquals("Welcome", contents.filterIsInstance<StaticContentFormat.TextFormat>().single().text)
            val file = contents.filterIsInstance<StaticContentFormat.AttachmentsFormat>().single().attachments.single()
            assertEquals("terms.pdf" to true, file.name to (file is FileAsset.PdfAsset))
            // m.text IS NOT NULL drops the attachment's message row, leaving only the text.
            assertEquals(
                listOf(listOf("Agent", "Welcome")),
                rows(db, "SELECT e.`senderDisplayName`, m.`text` FROM `DatabaseConversationEntry` e JOIN `DatabaseMessage` m ON m.`entryId` = e.`entryId` WHERE e.`conversationId` = ? AND m.`text` IS NOT NULL", key),
            )
            assertEquals(listOf(listOf("terms.pdf", "application/pdf")), rows(db, "SELECT `name`,`mimeType` FROM `DatabaseAttachment`"))

            // The DAOs' list writes run through the first commit's merged classes: the citation
            // DAO's through SwitchLambda, the form-section DAO's through SwitchedLambda.
            val entryId = entries.first { (it.payload as EntryPayload.MessagePayload).abstractMessage.content is StaticContentFormat.TextFormat }.entryId
            runBlocking {
                listWrite { db.sessionMemberDao.resolveList(listOf(CitationList(entryId)), it) }
                listWrite { db.profileDao.saveAll(listOf(SingleInputSectionEntity(entryId, sectionType = InputSection.SectionType.values().first())), it) }
            }
            assertEquals(listOf(listOf(entryId)), rows(db, "SELECT `parentEntryId` FROM `DatabaseCitation`"))
            assertEquals(listOf(listOf(entryId)), rows(db, "SELECT `parentEntryId` FROM `DatabaseSingleInputSection`"))
            // The text-input DAO's list write (FlowStore, through okhttp3.internal.cache.a_2 kind 2).
            val sectionId = rows(db, "SELECT `id` FROM `DatabaseSingleInputSection`").single().single()!!.toLong()
            // This input's id "name" and label "Name" are what the select after it reads back.
            runBlocking { listWrite { db.secretDao.insertAll(listOf(ColumnScope(sectionId, "name", "Name", inputType = Input.InputType.TextInput)), it) } }
            assertEquals(listOf(listOf("name", "Name")), rows(db, "SELECT `id`,`label` FROM `DatabaseTextInput`"))

            // A form entry is stored with its sections and text inputs (stored again without doubling them), and
            // a form's answer with its title; both are read back whole.
            val form = FormFormat.InputsFormat(
                TitleItem.DefaultTitleItem("Payout details"), TitleItem.DefaultTitleItem("Where should we pay?"),
                listOf(InputSection.SingleInputSection(Input.TextInput("acc", TitleItem.DefaultTitleItem("Account number"), required = true), submitForm = true)),
            )
            // The form entry copies the first loaded entry, so its conversation, sender and time
            // are real, and only its identifier and payload change.
            val formEntry = CoreConversationEntry(entries[0]).copy(identifier = "form-1", payload = EntryPayload.MessagePayload("form-1", Message.FormMessage(form)))
            val answer = Message.FormResponseMessage(FormResponseFormat.InputsFormResponseFormat(TitleItem.DefaultTitleItem("Payout details")))
            val answerEntry = CoreConversationEntry(entries[0]).copy(identifier = "answer-1", payload = EntryPayload.MessagePayload("answer-1", answer))
            val store = repository.dispatchers
            // The form entry is saved twice to show that a second save replaces rather than adds
            // rows, and loadEntries then reads the whole conversation back.
            val reread = runBlocking { store.saveEntry(formEntry); store.saveEntry(formEntry); store.saveEntry(answerEntry); store.loadEntries(id) }
            // single throws if form-1 comes back more than once, and the equality check covers the
            // nested title, sections and inputs.
            assertEquals(formEntry, reread.single { it.identifier == "form-1" })
            assertEquals(answerEntry, reread.single { it.identifier == "answer-1" })
        } finally {
            chat.stop()
        }
    }
}

/** The rows [sql] selects in [db], each column as text; [key] is bound to the first parameter. */
internal fun rows(db: CoreDatabase, sql: String, key: ByteArray? = null): List<List<String?>> = runBlocking {
    // The query runs read-only and outside a transaction; each column is read as text with SQL
    // NULL kept as null, so SELECT `id`,`label` over one row gives [["name","Name"]].
    performSuspending(db, true, false) { connection ->
        connection.prepare(sql).use { st ->
            key?.let { st.bindBlob(1, it) }
            val rows = mutableListOf<List<String?>>()
            while (st.step()) rows += (0 until st.getColumnCount()).map { if (st.isNull(it)) null else st.getText(it) }
            rows
        }
    }
}

