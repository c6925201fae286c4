// The DAOs app.ui.CitationChoiceSyncJob writes through, under the names it calls: each joined to the core
// chat database's DAO of that table (CoreDatabase_Impl), with the writes it calls handed to that DAO's own
// generated writes; DatabaseChoiceListCrossRef's DAO is choicelist.ChoiceListRecordDao.
package app.ui

import app.attachment.ReactionHandler
import app.database4.DorveNoHandler
import app.database4.listWrite
import androidx.room.util.performSuspending
import chat.mapping.DorveNoFieldTask
import choicelist.ChoiceListRecordDao
import citation.CitationListHandler
import citation.ReferenceCitationHandler
import com.salesforce.android.smi.database.room.CoreDatabase
import entities.CitationList
import entities.ReferenceCitation
import app.form.storage.ActionBase
import java.util.UUID
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** DatabaseCitation (CoreDatabase_Impl's routingWorkResultDao). */
fun CoreDatabase.citationDao() = sessionMemberDao

/** DatabaseCitedReference (errorDao). */
fun CoreDatabase.referenceDao() = noticeDao

/** DatabaseCitedDetails (citedDetailsDao). */
fun CoreDatabase.referenceItemDao() = schemaDao

/** DatabaseDorveNoField (formDao). */
fun CoreDatabase.dorveNoFieldDao() = versionDao

/** DatabaseChoiceListCrossRef. */
fun CoreDatabase.choiceListDao() = ChoiceListRecordDao(this)

/** DatabaseChoiceListValue (choiceListDao). */
fun CoreDatabase.choiceListValueDao() = reactionDao

/** Inserts a citation row; gives its row id (-1 when ignored). */
suspend fun CitationListHandler.insert(entity: CitationList): Any? =
    suspendCoroutineUninterceptedOrReturn { resolveItemFlow(it, entity) }

/** Inserts a citation's source row. */
suspend fun ReferenceCitationHandler.insert(entity: ReferenceCitation): Any? =
    suspendCoroutineUninterceptedOrReturn { resolveItemFlow(it, entity) }

/**
 * The three insertAll extensions share one shape. The list goes unchanged to the handler's own
 * bulk write, whether or not it is empty, and listWrite supplies the lambda's argument.
 */
suspend fun ReactionHandler.insertAll(entities: List<*>) {
    listWrite { collectAll(entities, it) }
}

/**
 * Takes pre-chat field rows. The list is typed List<*>, so no element type is checked here and any
 * such check happens in emitAll.
 */
suspend fun DorveNoHandler.insertAll(fields: List<*>) {
    listWrite { emitAll(fields, it) }
}

/** Deletes every pre-chat field of [conversationId] (DorveNoFieldTask's delete, case 2). */
suspend fun DorveNoHandler.clearConversation(conversationId: UUID) {
    // Room's performSuspending runs with isReadOnly false and inTransaction true, so the
    // conversation's rows go in one write transaction. The task's return value is dropped.
    performSuspending(client, false, true) { connection -> DorveNoFieldTask(conversationId, 2).invoke(connection) }
}

/**
 * Same pattern as the other insertAll extensions, with saveAll as the bulk write. It returns Unit,
 * dropping whatever listWrite yields.
 */
suspend fun ActionBase.insertAll(values: List<*>) {
    listWrite { saveAll(values, it) }
}
