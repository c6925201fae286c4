/*
 * Binds one DatabaseMessage into an UPDATE OR ABORT that rewrites all eight columns of the row
 * whose entryId matches, using the same conversions as the insert adapter. A constraint conflict
 * aborts the statement and undoes its changes; an entryId with no row updates nothing.
 */
package app.database4

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import converters.FormatTypeConverter
import messages.DatabaseMessage

public class MessageUpdateAdapter(
    val dao: MessageDao
) : EntityDeleteOrUpdateAdapter<DatabaseMessage>() {
    /**
     * Nine placeholders: eight SET values, then the WHERE entryId.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ?,`identifier` = ?,`wasRevised` = ? WHERE `entryId` = ?"

    override fun bind(statement: SQLiteStatement, entity: DatabaseMessage) {
        statement.bindText(1, entity.entryId)
        statement.bindText(2, MessageDao.messageTypeToString(dao, entity.messageType))
        statement.bindText(3, FormatTypeConverter.parseFormatType(entity.formatType))
        if (entity.text == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.text)
        }
        if (entity.inReplyToMessageId == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, entity.inReplyToMessageId)
        }
        val _tmpMessageReason: MessageReason? = entity.messageReason
        if (_tmpMessageReason == null) {
            statement.bindNull(6)
        } else {
            val _tmp: String
            // Exhaustive when without else: the stored text is the case name, e.g. Consent becomes
            // "Consent".
            _tmp = when (_tmpMessageReason) {
                MessageReason.AutomatedResponse -> "AutomatedResponse"
                MessageReason.Consent -> "Consent"
            }
            statement.bindText(6, _tmp)
        }
        statement.bindText(7, entity.identifier)
        val _tmp_1: Boolean? = entity.wasRevised
        val _tmp_2: Int?
        _tmp_2 = if (_tmp_1 == null) {
            null
        } else {
            if (_tmp_1)  1 else  0
        }
        if (_tmp_2 == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, _tmp_2.toLong())
        }
        // The WHERE key is the same entryId as position 1, so the key column is set to its own
        // value and the row is found by it.
        statement.bindText(9, entity.entryId)
    }
}
