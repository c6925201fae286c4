// Written from app.ui.CitationChoiceSyncJob's call: the row of DatabaseChoiceListCrossRef (schema in
// app.database3.DatabaseSchemaCallback) and its DAO, which the tree lacked; a Room-style insert with parameters.
package choicelist

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import converters.UuidConverter
import java.util.UUID

/** A pre-chat field's choice list: field [name] of conversation [conversationId] picks from list [choiceListId]. */
data class ChoiceListRecord(val name: String, val choiceListId: String, val conversationId: UUID)

/** The generated-style DAO of DatabaseChoiceListCrossRef. */
class ChoiceListRecordDao(private val database: RoomDatabase) {
    /**
     * Inserts one cross-reference row; OR ABORT means a constraint clash aborts the statement and
     * raises an error instead of replacing the existing row.
     */
    suspend fun insert(record: ChoiceListRecord) {
        // The false argument marks the work as a write rather than a read-only call, and true runs
        // the block inside a transaction.
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR ABORT INTO `DatabaseChoiceListCrossRef` (`name`,`choiceListId`,`conversationId`) VALUES (?,?,?)"
            ).use { statement ->
                statement.bindText(1, record.name)
                // Bind indexes start at 1 and follow the column order in the INSERT.
                statement.bindText(2, record.choiceListId)
                // The UUID is stored as the blob that UuidConverter produces, so reads must decode
                // it with the same converter.
                statement.bindBlob(3, UuidConverter.toBytes(record.conversationId))
                // One step executes the insert; use closes the statement even if step throws.
                statement.step()
            }
        }
    }
}
