/*
 * Gives the chat's conversation store its database, organization scope and IO dispatcher, and
 * carries out each store operation on that database. Every operation fetches the database again
 * through getDatabase, so no connection or state is kept between calls. Conversations are written
 * through ConversationCoroutine, times through a read and then an insert, and entries and pre-chat
 * fields through their DAOs.
 */
package app.messaging.session

import android.content.Context
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import app.database4.listWrite
import chat.mapping.DorveNoFieldTask
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import ej.DispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.util.UUID

/**
 * What the chat's conversation store works with: the core database of [context]'s app, the scope
 * the deployment rows carry ([scopeId], the organization id) and the dispatcher its writes run on.
 * A conversation is written by ConversationCoroutine (mode 1), with its deployment and participants;
 * its entries by the entry DAO (DatabaseConversationEntry).
 */
class ConfigStore(private val context: Context, organizationId: String?, val serviceUrl: String?) : DispatcherProvider {
    /**
     * A null organization id is kept as an empty string, so scopeId is never null.
     */
    val scopeId: String = organizationId.orEmpty()

    fun getDatabase(): CoreDatabase = CoreDatabase.m.c(context)

    override fun dispatcher(): CoroutineDispatcher = Dispatchers.IO

    override suspend fun saveConversation(conversation: CoreConversation) {
        ConversationCoroutine(conversation, this, 1).invoke()
    }

    override suspend fun saveConversationTimes(conversationId: UUID, createdAt: Long, endedAt: Long?) {
        // Nothing is written when the conversation is not stored. An already stored created time
        // wins, but a non-null endedAt wins: with stored created 100 and ended null, a call with
        // 200 and 300 keeps 100 and stores 300.
        val stored = getDatabase().D().getConversation(conversationId)?.conversation ?: return
        getDatabase().D().insert(
            stored.copy(
                conversationCreatedTimestamp = stored.conversationCreatedTimestamp ?: createdAt,
                conversationEndedTimestamp = endedAt ?: stored.conversationEndedTimestamp,
            )
        )
    }

    override suspend fun saveEntry(entry: ConversationEntry) = getDatabase().E().saveEntry(entry)

    /** Through the first commit's mapping (DorveNoFieldTask) and pre-chat field DAO's list write (DorveNoHandler). */
    override suspend fun savePreChatFields(conversationId: UUID, fields: List<PreChatField>) {
        // Each field is mapped by a new DorveNoFieldTask for this conversation before the whole
        // list is written in one call.
        listWrite { getDatabase().versionDao.emitAll(fields.map { DorveNoFieldTask(conversationId, 0).invoke(it) }, it) }
    }

    override suspend fun loadEntries(conversationId: UUID): List<ConversationEntry> = getDatabase().E().getEntries(conversationId)
}
