// Names under which this package's first-commit files (SessionManager, ConversationCoroutine) call
// the core chat database: its spec (m) and its DAO getters, and the two mapper calls they make in
// another form than the one written.
package app.messaging.session

import android.content.Context
import androidx.room.util.performSuspending
import app.database.ConversationEntryDao
import chat.mapping.ParticipantMapper
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/** CoreDatabase.DATABASE_SPEC; [c] opens the database (once per process) on the app's context. */
object CoreDatabaseSpec {
    /**
     * The object getOrCreate returns is cast to CoreDatabase, so a spec that yields another type
     * throws ClassCastException here.
     */
    fun c(context: Context): CoreDatabase = CoreDatabase.DATABASE_SPEC.getOrCreate(context) as CoreDatabase
}

/**
 * An extension property on CoreDatabase's companion, so callers can write
 * CoreDatabase.m.c(context) as if m were a companion member.
 */
val CoreDatabase.Companion.m: CoreDatabaseSpec get() = CoreDatabaseSpec

/** DatabaseConversation (CoreDatabase_Impl's _conversationDao). */
fun CoreDatabase.D() = participantDao

/** DatabaseConversationEntry. */
fun CoreDatabase.E(): ConversationEntryDao = object : ConversationEntryDao(this) {}

/** DatabaseConversationParticipantCrossRef (conversationParticipantDao). */
fun CoreDatabase.G() = deliveryDao

/** DatabaseDeployment (deploymentDao). */
fun CoreDatabase.I() = userDao

/** DatabaseParticipant (_participantDao). */
fun CoreDatabase.d0() = typingDao

/** DatabaseNotificationToken, the registration state (_routingDao). */
fun CoreDatabase.a0() = linkDao

/** Sets the delivery status of entry [entryId]; gives the count of rows changed. */
suspend fun ConversationEntryDao.updateEntryStatus(entryId: String, status: ConversationEntryStatus): Int =
    performSuspending(database, false, true) { connection ->
        connection.prepare("UPDATE `DatabaseConversationEntry` SET `status` = ? WHERE `entryId` = ?").use { st ->
            st.bindLong(1, status.ordinal.toLong())
            // Parameters are numbered from 1 in statement order. The status goes in as its enum
            // ordinal, so reordering ConversationEntryStatus changes what existing rows mean.
            st.bindText(2, entryId)
            // One step runs the UPDATE; an entryId that matches no row is not an error.
            st.step()
        }
        // changes() counts the rows touched by the connection's most recent statement, so it must
        // run on this same connection right after the UPDATE; for example, a matching entry gives
        // 1 and no match gives 0.
        connection.prepare("SELECT changes()").use { st -> st.step(); st.getLong(0).toInt() }
    }

/** ParticipantMapper's toDatabaseParticipant, called with the participant as argument. */
internal fun ParticipantMapper.Companion.toDatabaseParticipant(participant: CoreParticipant) =
    with(ParticipantMapper) { participant.toDatabaseParticipant() }

/** DatabaseTermsAndConditions under the argument names its caller gives. */
internal fun DatabaseTermsAndConditions(
    isEnabled: Boolean,
    isRequired: Boolean?,
    label: String?,
    isChecked: Boolean,
    errorType: PreChatErrorType,
) = chat.database.DatabaseTermsAndConditions(isEnabled, isRequired, label, isChecked, errorType)
