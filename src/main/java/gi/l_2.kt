/*
 * Reads and writes DatabaseConversation rows through Room's performSuspending helper.
 * getConversation finds a row by its UUID, stored as a blob, and maps it through read; insert
 * writes a ConversationData as an upsert keyed on identifier. COLUMNS fixes the order of insert's
 * 1-based binds and of read's 0-based columns, so all three must change together. Booleans travel
 * as 1 or 0 integers.
 */
package gi

import androidx.room.RoomDatabase
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import chat.database.DatabaseTermsAndConditions
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import java.util.UUID
import model.ConversationData
import model.StoredConversation

/** The generated DAO of CoreDatabase's app.database4.AbstractEntryProcessor type (DatabaseConversation). */
class l_2(@JvmField val database: RoomDatabase) : app.database4.AbstractEntryProcessor() {

    /**
     * The flags ask for a read-only connection outside a transaction, and use closes the statement
     * even if mapping throws.
     */
    override suspend fun getConversation(identifier: UUID): StoredConversation? =
        performSuspending(database, true, false) { connection ->
            connection.prepare("SELECT $COLUMNS FROM `DatabaseConversation` WHERE `identifier` = ?").use { st ->
                st.bindBlob(1, convertUUIDToByte(identifier))
                // No matching row gives null; identifier, as the upsert's conflict target, matches
                // at most one row.
                if (!st.step()) null else StoredConversation(read(st))
            }
        }

    /**
     * termsAndConditions must be null or a DatabaseTermsAndConditions, or the cast throws before
     * anything is bound. drop(1) keeps identifier out of the SET list, so an existing row keeps
     * its key while the other twelve columns are overwritten, nulls included: a conversation with
     * endedAt null clears a stored endedAt.
     */
    override suspend fun insert(conversation: ConversationData) {
        // A writable connection inside a transaction.
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT INTO `DatabaseConversation` ($COLUMNS) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?) ON CONFLICT(`identifier`) DO UPDATE SET " +
                    COLUMNS.split(",").drop(1).joinToString(",") { "$it = excluded.$it" }
            ).use { st ->
                val terms = conversation.termsAndConditions as DatabaseTermsAndConditions?
                st.bindBlob(1, convertUUIDToByte(conversation.conversationId))
                st.bindText(2, conversation.developerName)
                st.bindLongOrNull(3, conversation.conversationCreatedTimestamp)
                st.bindLongOrNull(4, conversation.conversationEndedTimestamp)
                st.bindTextOrNull(5, conversation.inboundHwmEntryId)
                st.bindTextOrNull(6, conversation.outboundHwmEntryId)
                st.bindLong(7, conversation.lastActivityTimestamp)
                st.bindLongOrNull(8, conversation.dorveNoSubmissionTimestamp)
                // A missing terms object or flag binds NULL, and read turns a NULL in this column
                // into no terms at all.
                st.bindLongOrNull(9, terms?.isTermsAndConditionsEnabled?.let { if (it) 1L else 0L })
                st.bindLongOrNull(10, terms?.isTermsAndConditionsRequired?.let { if (it) 1L else 0L })
                st.bindTextOrNull(11, terms?.label)
                st.bindLongOrNull(12, terms?.isChecked?.let { if (it) 1L else 0L })
                // Stored by enum name, so renaming a PreChatErrorType constant makes read's
                // valueOf throw on older rows.
                st.bindTextOrNull(13, terms?.errorType?.name)
                st.step()
            }
        }
    }

    /**
     * Indexes run one below insert's: createdAt binds at 3 and reads at 2. A NULL isChecked reads
     * as false, and a NULL errorType reads as PreChatErrorType.None.
     */
    private fun read(st: SQLiteStatement) = ConversationData(
        conversationId = convertByteToUUID(st.getBlob(0)),
        developerName = st.getText(1),
        conversationCreatedTimestamp = if (st.isNull(2)) null else st.getLong(2),
        conversationEndedTimestamp = if (st.isNull(3)) null else st.getLong(3),
        inboundHwmEntryId = if (st.isNull(4)) null else st.getText(4),
        outboundHwmEntryId = if (st.isNull(5)) null else st.getText(5),
        lastActivityTimestamp = st.getLong(6),
        dorveNoSubmissionTimestamp = if (st.isNull(7)) null else st.getLong(7),
        termsAndConditions = if (st.isNull(8)) null else DatabaseTermsAndConditions(
            st.getLong(8) != 0L,
            if (st.isNull(9)) null else st.getLong(9) != 0L,
            if (st.isNull(10)) null else st.getText(10),
            !st.isNull(11) && st.getLong(11) != 0L,
            if (st.isNull(12)) PreChatErrorType.None else PreChatErrorType.valueOf(st.getText(12)),
        ),
    )

    private fun SQLiteStatement.bindLongOrNull(index: Int, value: Long?) = if (value == null) bindNull(index) else bindLong(index, value)

    private fun SQLiteStatement.bindTextOrNull(index: Int, value: String?) = if (value == null) bindNull(index) else bindText(index, value)

    private companion object {
        // There are no spaces after the commas, which insert's split relies on when it builds the
        // SET clause.
        const val COLUMNS = "`identifier`,`developerName`,`createdAt`,`endedAt`,`inboundHighWatermarkEntryId`," +
            "`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`dorveNoSubmissionTimestamp`,`isTermsAndConditionsEnabled`," +
            "`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`"
    }
}
