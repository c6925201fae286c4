/*
 * Binds one DatabaseMessage into an eight-column INSERT OR IGNORE, so a message that hits a
 * constraint conflict with existing data is dropped without error. Type fields become text through
 * MessageDao and FormatTypeConverter, and nullable fields are written as SQL NULL.
 */
package app.database4

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import converters.FormatTypeConverter
import messages.DatabaseMessage

public class MessageInsertionAdapter(
    val dao: MessageDao
) : EntityInsertAdapter<DatabaseMessage>() {
    /**
     * Placeholder order here must match the bind positions 1 to 8 below.
     */
    override fun createQuery(): String =
        "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`,`identifier`,`wasRevised`) VALUES (?,?,?,?,?,?,?,?)"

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
            // This when has no else, so it compiles only while these two cases cover
            // MessageReason; the stored text equals the case name.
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
    }
}
