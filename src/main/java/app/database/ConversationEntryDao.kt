package app.database

import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import app.database4.ConversationMessageHandler
import app.messaging.session.d0
import app.util.parseFormatType
import chat.mapping.ParticipantMapper.Companion.toCoreParticipant
import chat.mapping.ParticipantMapper.Companion.toDatabaseParticipant
import com.salesforce.android.smi.database.room.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import entities.AttachmentState
import entries.MessageEntry
import participants.DatabaseParticipant
import java.util.UUID

/**
 * DAO of the conversation entries (DatabaseConversationEntry and the tables joined to it). The
 * entry pager reads [database] to run its query and to watch the tables it reads.
 */
abstract class ConversationEntryDao(@JvmField val database: RoomDatabase) {

    /**
     * Stores [entry]: its sender (DatabaseParticipant), its row in DatabaseConversationEntry with the
     * link to the sender, and for a message its DatabaseMessage row through the message DAO's insert
     * adapter (ConversationMessageHandler). An entry stored again replaces its row. The entry's
     * conversation must be stored already.
     */
    suspend fun saveEntry(entry: ConversationEntry) {
        val core = database as CoreDatabase
        core.d0().insertAll(listOf(entry.sender.toDatabaseParticipant()))
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`," +
                    "`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`) VALUES (?,?,?,?,?,?,?,?,0)"
            ).use { st ->
                st.bindText(1, entry.senderDisplayName)
                st.bindBlob(2, convertUUIDToByte(entry.conversationId))
                st.bindText(3, entry.identifier)
                st.bindText(4, entry.entryType.name)
                entry.transcriptedTimestamp?.let { st.bindLong(5, it) } ?: st.bindNull(5)
                st.bindLong(6, entry.timestamp)
                st.bindLong(7, entry.status.ordinal.toLong())
                st.bindText(8, entry.entryId)
                st.step()
            }
            connection.prepare("INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)").use { st ->
                st.bindText(1, entry.entryId)
                st.bindText(2, entry.sender.subject)
                st.step()
            }
            val payload = entry.payload
            if (payload is EntryPayload.MessagePayload) {
                val message = payload.abstractMessage
                val text = when (val content = message.content) {
                    is StaticContentFormat.TextFormat -> content.text
                    is StaticContentFormat.AttachmentsFormat -> content.text
                    else -> null
                }
                val handler = core.retryDao as ConversationMessageHandler
                handler.entryHandler.insert(
                    connection,
                    MessageEntry(entry.entryId, message.type, message.content.formatType, text, null, payload.messageReason, payload.id, payload.wasRevised),
                )
                // Its files go in through the attachment DAO's insert adapter (DatabaseAttachment).
                (message.content as? StaticContentFormat.AttachmentsFormat)?.attachments?.let { files ->
                    core.deviceDao.collectFlow.insert(connection, files.map { AttachmentState(it.id, it.name, it.fileMimeType, it.url, null, entry.entryId) })
                }
            }
        }
    }

    /**
     * The stored entries of [conversationId], oldest first. A message is read back with its text
     * (text messages) or its files (attachment messages); entries whose payload the tables do not
     * hold whole are left out.
     */
    suspend fun getEntries(conversationId: UUID): List<ConversationEntry> =
        performSuspending(database, true, false) { connection ->
            val rows = connection.prepare(
                "SELECT e.`senderDisplayName`, e.`identifier`, e.`entryType`, e.`transcriptedTimestamp`, e.`timestamp`, e.`status`, " +
                    "e.`entryId`, p.`subject`, p.`isLocal`, p.`app`, p.`role`, p.`context`, p.`displayName`, " +
                    "m.`messageType`, m.`formatType`, m.`text`, m.`identifier`, m.`wasRevised` " +
                    "FROM `DatabaseConversationEntry` e " +
                    "JOIN `DatabaseConversationEntryParticipantCrossRef` x ON x.`entryId` = e.`entryId` " +
                    "JOIN `DatabaseParticipant` p ON p.`subject` = x.`subject` " +
                    "LEFT JOIN `DatabaseMessage` m ON m.`entryId` = e.`entryId` " +
                    "WHERE e.`conversationId` = ? ORDER BY e.`timestamp`, e.`entryId`"
            ).use { st ->
                st.bindBlob(1, convertUUIDToByte(conversationId))
                buildList {
                    while (st.step()) readEntry(st, conversationId)?.let { add(it) }
                }
            }
            rows.map { entry -> withFiles(connection, entry) }
        }

    private fun readEntry(st: androidx.sqlite.SQLiteStatement, conversationId: UUID): ConversationEntry? {
        if (st.isNull(13)) return null
        val format = parseFormatType(st.getText(14))
        val content: StaticContentFormat = when (format) {
            StaticContentFormat.StaticContentFormatType.Text -> StaticContentFormat.TextFormat(if (st.isNull(15)) return null else st.getText(15))
            StaticContentFormat.StaticContentFormatType.Attachments -> StaticContentFormat.AttachmentsFormat(emptyList(), if (st.isNull(15)) null else st.getText(15))
            else -> return null
        }
        val messageType = Message.ConversationEntryMessageType.valueOf(st.getText(13))
        if (messageType != Message.ConversationEntryMessageType.StaticContentMessage) return null
        val sender = DatabaseParticipant(
            st.getText(7), st.getLong(8) != 0L, if (st.isNull(9)) null else st.getText(9), st.getText(10),
            if (st.isNull(11)) null else st.getText(11), st.getText(12),
        ).toCoreParticipant()
        val payload = EntryPayload.MessagePayload(
            st.getText(16),
            Message.StaticContentMessage(content),
            wasRevised = if (st.isNull(17)) null else st.getLong(17) != 0L,
        )
        return CoreConversationEntry(
            senderDisplayName = st.getText(0),
            conversationId = conversationId,
            sender = sender,
            payload = payload,
            entryType = ConversationEntryType.valueOf(st.getText(2)),
            identifier = st.getText(1),
            transcriptedTimestamp = if (st.isNull(3)) null else st.getLong(3),
            timestamp = st.getLong(4),
            status = ConversationEntryStatus.entries[st.getLong(5).toInt()],
        )
    }

    /** [entry] with the files of its attachment message read from DatabaseAttachment (an image, a PDF or another file by type). */
    private fun withFiles(connection: androidx.sqlite.SQLiteConnection, entry: ConversationEntry): ConversationEntry {
        val payload = entry.payload as EntryPayload.MessagePayload
        val content = payload.abstractMessage.content as? StaticContentFormat.AttachmentsFormat ?: return entry
        val files = connection.prepare("SELECT `id`,`name`,`mimeType`,`url` FROM `DatabaseAttachment` WHERE `parentEntryId` = ?").use { st ->
            st.bindText(1, entry.entryId)
            buildList {
                while (st.step()) {
                    val id = st.getText(0)
                    val name = if (st.isNull(1)) null else st.getText(1)
                    val type = st.getText(2)
                    val url = if (st.isNull(3)) null else st.getText(3)
                    add(
                        when {
                            type.startsWith("image/") -> FileAsset.ImageAsset(id, name, type, url)
                            type == FileAsset.PdfAsset.PdfMimeType.PDF.value -> FileAsset.PdfAsset(id, name, type, url)
                            else -> FileAsset.GenericAsset(id, name, type, url)
                        }
                    )
                }
            }
        }
        val message = Message.StaticContentMessage(content.copy(attachments = files))
        return CoreConversationEntry(entry).copy(payload = payload.copy(abstractMessage = message))
    }
}
