/*
 * Writes conversation entries across the entry, participant-link, message, attachment, form and
 * citation tables, and rebuilds domain entries from them. Apart from the sender row, saveEntry
 * does all of one entry's writes on a single connection inside one write transaction. It writes
 * the entry, link, citation and form-header rows itself with raw statements, and hands the
 * message, attachment, section, text-input and form-answer rows to other DAOs' insert adapters on
 * the same connection. getEntries reads one joined row per entry and participant link and turns
 * each into a skeleton entry with readEntry. It then fills in files, form and citations with
 * further queries per entry. Rows the tables cannot rebuild are dropped at each step rather than
 * failing the read.
 */
package app.database

import android.net.Uri
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.room.util.performSuspending
import app.database4.ConversationMessageHandler
import app.form.storage.FormResultHandler
import app.form.storage.ListHandler
import app.messaging.session.d0
import app.snapshot.SingleInputSectionEntity
import app.store.flow.ColumnScope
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
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.Citation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetails
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import content.FormResponseEntity
import entities.AttachmentState
import entries.MessageEntry
import java.util.UUID
import participants.DatabaseParticipant

/**
 * DAO of the conversation entries (DatabaseConversationEntry and the tables joined to it). The
 * entry pager reads [database] to run its query and to watch the tables it reads.
 */
abstract class ConversationEntryDao(@JvmField val database: RoomDatabase) {

    /**
     * Stores [entry]: its sender (DatabaseParticipant), its row in DatabaseConversationEntry with the
     * link to the sender, and for a message its DatabaseMessage row through the message DAO's insert
     * adapter (ConversationMessageHandler), with its files, its form or its form answer. An entry
     * stored again replaces its row. The entry's conversation must be stored already.
     */
    suspend fun saveEntry(entry: ConversationEntry) {
        // The cast throws ClassCastException unless the database is a CoreDatabase; its DAOs
        // supply the insert adapters used below.
        val core = database as CoreDatabase
        core.d0().insertAll(listOf(entry.sender.toDatabaseParticipant()))
        // Writable and in a transaction: the rows below commit together, or none of them do if any
        // step throws.
        performSuspending(database, false, true) { connection ->
            connection.prepare(
                "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`," +
                    "`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`) VALUES (?,?,?,?,?,?,?,?,0)"
            ).use { st ->
                st.bindText(1, entry.senderDisplayName)
                // Bound as a blob by convertUUIDToByte; getEntries binds its conversation
                // parameter the same way, and the WHERE match depends on both using this encoding.
                st.bindBlob(2, convertUUIDToByte(entry.conversationId))
                st.bindText(3, entry.identifier)
                // Stored by enum name and read back with valueOf, so renaming a
                // ConversationEntryType constant makes older rows throw on read.
                st.bindText(4, entry.entryType.name)
                // A missing transcripted timestamp is stored as SQL NULL and reads back as null.
                entry.transcriptedTimestamp?.let { st.bindLong(5, it) } ?: st.bindNull(5)
                st.bindLong(6, entry.timestamp)
                // Stored by ordinal and read back with ConversationEntryStatus.entries[ordinal],
                // so reordering constants changes what older rows mean; a stored 2 always reads as
                // the third constant.
                st.bindLong(7, entry.status.ordinal.toLong())
                st.bindText(8, entry.entryId)
                st.step()
            }
            // OR IGNORE keeps an existing link when the same entry and sender are saved again;
            // getEntries joins through this table, so an entry without a link is never read back.
            connection.prepare("INSERT OR IGNORE INTO `DatabaseConversationEntryParticipantCrossRef` (`entryId`,`subject`) VALUES (?,?)").use { st ->
                st.bindText(1, entry.entryId)
                st.bindText(2, entry.sender.subject)
                st.step()
            }
            val payload = entry.payload
            // Only message payloads get a DatabaseMessage row; readEntry needs that row, so any
            // other payload is stored but not read back by getEntries.
            if (payload is EntryPayload.MessagePayload) {
                val message = payload.abstractMessage
                // Only text and attachment formats carry text; forms store a null text column.
                val text = when (val content = message.content) {
                    is StaticContentFormat.TextFormat -> content.text
                    is StaticContentFormat.AttachmentsFormat -> content.text
                    else -> null
                }
                val handler = core.retryDao as ConversationMessageHandler
                // payload.id goes into the row's identifier column, which readEntry reads back as
                // the payload id; the fifth field is left null.
                handler.entryHandler.insert(
                    connection,
                    MessageEntry(entry.entryId, message.type, message.content.formatType, text, null, payload.messageReason, payload.id, payload.wasRevised),
                )
                // Its files go in through the attachment DAO's insert adapter (DatabaseAttachment).
                (message.content as? StaticContentFormat.AttachmentsFormat)?.attachments?.let { files ->
                    core.deviceDao.collectFlow.insert(connection, files.map { AttachmentState(it.id, it.name, it.fileMimeType, it.url, null, entry.entryId) })
                }
                (message.content as? FormFormat.InputsFormat)?.let { form -> saveForm(connection, core, entry.entryId, form) }
                (message.content as? StaticContentFormat.TextFormat)?.citationContent?.let { saveCitations(connection, entry.entryId, it) }
                // A form's answer keeps the form's title, through the form-response DAO's insert adapter (DatabaseFormResponse).
                (message.content as? FormResponseFormat.InputsFormResponseFormat)?.let { answer ->
                    (core.attributeDao as FormResultHandler).resultHandler.insert(connection, FormResponseEntity(entry.entryId, title = answer.formTitle.title))
                }
            }
        }
    }

    /**
     * The stored entries of [conversationId], oldest first. A message is read back with its text
     * (text messages), its files (attachment messages) or its form (a form of text inputs); entries
     * whose payload the tables do not hold whole are left out.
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
                // Ordering by timestamp, then entryId, gives entries with equal timestamps a fixed
                // order; the inner joins leave out entries with no participant link, and each link
                // gives its own row. The whole result is collected inside use, so this statement
                // is closed before the follow-up queries prepare theirs.
                buildList {
                    // Rows that readEntry cannot rebuild come back as null and are skipped.
                    while (st.step()) readEntry(st, conversationId)?.let { add(it) }
                }
            }
            // Each entry passes withFiles, then withForm (which can drop it), then withCitations;
            // each step changes only its own message kind and returns the others unchanged.
            rows.mapNotNull { entry -> withForm(connection, withFiles(connection, entry))?.let { withCitations(connection, it) } }
        }

    /**
     * Writes the sources that message [entryId] cites: each citation (DatabaseCitation), what it
     * cites (DatabaseCitedReference) and where in the text (DatabaseCitedDetails and its
     * DatabaseCitedInlineMetadata offsets), replacing those stored before.
     */
    private fun saveCitations(connection: androidx.sqlite.SQLiteConnection, entryId: String, content: CitationContent) {
        // Earlier citations of the entry are deleted first, so saving the same entry twice leaves
        // one set, not two.
        connection.prepare("DELETE FROM `DatabaseCitation` WHERE `parentEntryId` = ?").use { st -> st.bindText(1, entryId); st.step() }
        for (citation in content.citations) {
            connection.prepare("INSERT INTO `DatabaseCitation` (`parentEntryId`) VALUES (?)").use { st -> st.bindText(1, entryId); st.step() }
            // last_insert_rowid on this connection, right after the insert, gives the new
            // citation's id, which becomes the parentId of its reference, details and offsets. If
            // the row gets 12, all three child tables get parentId 12.
            val id = connection.prepare("SELECT last_insert_rowid()").use { st -> st.step(); st.getLong(0) }
            citation.citedReference?.let { reference ->
                connection.prepare(
                    "INSERT OR REPLACE INTO `DatabaseCitedReference` (`parentId`,`citedReferenceType`,`url`,`recordId`,`label`) VALUES (?,?,?,?,?)"
                ).use { st ->
                    st.bindLong(1, id)
                    // Stored by enum name; withCitations compares it with
                    // CitedReferenceType.Record.name to choose the reference kind.
                    st.bindText(2, reference.citedReferenceType.name)
                    st.bindText(3, (reference as? CitedReference.LinkCitedReference)?.link?.uri?.toString() ?: "")
                    (reference as? CitedReference.RecordCitedReference)?.let { st.bindText(4, it.recordId) } ?: st.bindNull(4)
                    reference.label?.let { st.bindText(5, it) } ?: st.bindNull(5)
                    st.step()
                }
            }
            (citation.citedDetails as? CitedDetails.InlineMetadataCitedDetails)?.let { details ->
                connection.prepare("INSERT OR REPLACE INTO `DatabaseCitedDetails` (`parentId`,`citedDetailsType`) VALUES (?,?)").use { st ->
                    st.bindLong(1, id)
                    // withCitations only checks that this row exists and then rebuilds
                    // inline-metadata details; the type name is not read.
                    st.bindText(2, details.citedDetailsType.name)
                    st.step()
                }
                // Each offset gets its own row under the citation's id. A null list writes none,
                // and the details row alone reads back as details with an empty offset list.
                details.inlineMetadata.orEmpty().forEach { metadata ->
                    connection.prepare("INSERT INTO `DatabaseCitedInlineMetadata` (`parentId`,`citedLocationOffset`) VALUES (?,?)").use { st ->
                        st.bindLong(1, id)
                        // Widened to Long here and narrowed back with toInt on read.
                        st.bindLong(2, metadata.citedLocationOffset.toLong())
                        st.step()
                    }
                }
            }
        }
    }

    /** [entry] with the sources its text cites, read from the citation tables (none stored: as it is). */
    private fun withCitations(connection: androidx.sqlite.SQLiteConnection, entry: ConversationEntry): ConversationEntry {
        // readEntry always builds a MessagePayload, so this cast holds for every entry getEntries
        // passes in.
        val payload = entry.payload as EntryPayload.MessagePayload
        // Only text formats hold citations; other contents return unchanged.
        val content = payload.abstractMessage.content as? StaticContentFormat.TextFormat ?: return entry
        // LEFT JOINs keep citations with no reference or no details row; ordering by id returns
        // them in the order they were inserted.
        val citations = connection.prepare(
            "SELECT c.`id`, r.`citedReferenceType`, r.`url`, r.`recordId`, r.`label`, d.`parentId` FROM `DatabaseCitation` c " +
                "LEFT JOIN `DatabaseCitedReference` r ON r.`parentId` = c.`id` LEFT JOIN `DatabaseCitedDetails` d ON d.`parentId` = c.`id` " +
                "WHERE c.`parentEntryId` = ? ORDER BY c.`id`"
        ).use { st ->
            st.bindText(1, entry.entryId)
            // Rows are first gathered as (id, reference, hasDetails) so this statement is closed
            // before the map below prepares one offset query per citation.
            buildList {
                while (st.step()) {
                    val id = st.getLong(0)
                    val label = if (st.isNull(4)) null else st.getText(4)
                    val reference = when {
                        // No reference row means a citation without a reference.
                        st.isNull(1) -> null
                        // A Record row becomes a record reference only when its recordId is
                        // non-null. Any other row, including a Record row with a NULL recordId,
                        // becomes a link parsed from the url column.
                        st.getText(1) == CitedReferenceType.Record.name && !st.isNull(3) -> CitedReference.RecordCitedReference(st.getText(3), label)
                        else -> CitedReference.LinkCitedReference(CitedReference.LinkCitedReference.Link(Uri.parse(st.getText(2))), label)
                    }
                    // The third value is true when a DatabaseCitedDetails row exists for this
                    // citation.
                    add(Triple(id, reference, !st.isNull(5)))
                }
            }
        }.map { (id, reference, hasDetails) ->
            val details = if (!hasDetails) null else CitedDetails.InlineMetadataCitedDetails(
                connection.prepare("SELECT `citedLocationOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` = ? ORDER BY `id`").use { st ->
                    st.bindLong(1, id)
                    // Offsets come back in row-id order, which is the order saveCitations inserted
                    // them.
                    buildList { while (st.step()) add(CitedDetails.InlineMetadataCitedDetails.InlineMetadata(st.getLong(0).toInt())) }
                }
            )
            // The stored row id becomes the citation id, so a citation saved as row 12 reads back
            // with id "12", whatever id it was saved with.
            Citation(id.toString(), reference, details)
        }
        // No stored citations leave the entry exactly as read.
        if (citations.isEmpty()) return entry
        val message = Message.StaticContentMessage(content.copy(citationContent = CitationContent(citations)))
        // Only the payload is replaced; the other entry fields carry over through copy.
        return CoreConversationEntry(entry).copy(payload = payload.copy(abstractMessage = message))
    }

    /**
     * Turns one joined row of getEntries into a skeleton entry, or null when the row cannot be
     * rebuilt. It follows that query's column order: 0-6 entry, 7-12 participant, 13-17 message.
     * Attachment lists and forms are left empty for withFiles and withForm to fill in.
     */
    private fun readEntry(st: androidx.sqlite.SQLiteStatement, conversationId: UUID): ConversationEntry? {
        // A NULL message type means the LEFT JOIN found no DatabaseMessage row, so the entry is
        // left out.
        if (st.isNull(13)) return null
        val format = parseFormatType(st.getText(14))
        val content: StaticContentFormat? = when (format) {
            // A text message whose text is NULL returns null from the whole function, not a text
            // format.
            StaticContentFormat.StaticContentFormatType.Text -> StaticContentFormat.TextFormat(if (st.isNull(15)) return null else st.getText(15))
            // The attachment list starts empty for withFiles to fill; the text is optional here.
            StaticContentFormat.StaticContentFormatType.Attachments -> StaticContentFormat.AttachmentsFormat(emptyList(), if (st.isNull(15)) null else st.getText(15))
            // Form and form-answer formats have no static content; their message is built below
            // from the message type.
            FormFormat.FormFormatType.Inputs, FormResponseFormat.FormResponseFormatType.Inputs -> null
            else -> return null
        }
        // valueOf throws IllegalArgumentException on an unknown stored name, which fails the whole
        // getEntries call rather than skipping the row.
        val messageType = Message.ConversationEntryMessageType.valueOf(st.getText(13))
        val message = when (messageType) {
            // A static message needs content, so a form format stored under a static message type
            // is dropped.
            Message.ConversationEntryMessageType.StaticContentMessage -> Message.StaticContentMessage(content ?: return null)
            // The form itself is read by withForm.
            Message.ConversationEntryMessageType.FormMessage -> Message.FormMessage(FormFormat.InputsFormat(TitleItem.DefaultTitleItem(""), TitleItem.DefaultTitleItem(""), emptyList()))
            Message.ConversationEntryMessageType.FormResponseMessage -> Message.FormResponseMessage(FormResponseFormat.InputsFormResponseFormat(TitleItem.DefaultTitleItem("")))
            else -> return null
        }
        // Columns 7-12 are the participant; isLocal is stored as 0 or 1.
        val sender = DatabaseParticipant(
            st.getText(7), st.getLong(8) != 0L, if (st.isNull(9)) null else st.getText(9), st.getText(10),
            if (st.isNull(11)) null else st.getText(11), st.getText(12),
        ).toCoreParticipant()
        // Column 16 is the message row's identifier, written from payload.id by saveEntry.
        val payload = EntryPayload.MessagePayload(
            st.getText(16),
            message,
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
        // Only attachment formats read files; every other entry returns unchanged.
        val content = payload.abstractMessage.content as? StaticContentFormat.AttachmentsFormat ?: return entry
        // Files are found by parentEntryId, which saveEntry set to the entry id on each
        // AttachmentState.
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
                            // The MIME type picks the asset kind: "image/png" gives an ImageAsset,
                            // the PDF type an exact-match PdfAsset, and anything else, such as
                            // "text/plain", a GenericAsset.
                            type.startsWith("image/") -> FileAsset.ImageAsset(id, name, type, url)
                            type == FileAsset.PdfAsset.PdfMimeType.PDF.value -> FileAsset.PdfAsset(id, name, type, url)
                            else -> FileAsset.GenericAsset(id, name, type, url)
                        }
                    )
                }
            }
        }
        // The read list replaces the empty one from readEntry; with no rows the list stays empty.
        val message = Message.StaticContentMessage(content.copy(attachments = files))
        return CoreConversationEntry(entry).copy(payload = payload.copy(abstractMessage = message))
    }

    /**
     * Writes [form] of message [entryId]: its title and message (DatabaseFormInputs), each section
     * through the form-section DAO's insert adapter (ListHandler: DatabaseSingleInputSection) and each
     * text input through the text-input DAO's (FlowStore: DatabaseTextInput). A form stored again
     * replaces its sections.
     */
    private fun saveForm(connection: androidx.sqlite.SQLiteConnection, core: CoreDatabase, entryId: String, form: FormFormat.InputsFormat) {
        // OR REPLACE lets a saved-again form overwrite its header row; withForm reads only the
        // first row for the entry.
        connection.prepare("INSERT OR REPLACE INTO `DatabaseFormInputs` (`parentEntryId`,`formTitle`,`message`,`type`) VALUES (?,?,?,?)").use { st ->
            st.bindText(1, entryId)
            // Titles are stored as plain strings, and withForm rebuilds every title as a
            // DefaultTitleItem.
            st.bindText(2, form.formTitle.title)
            st.bindText(3, form.message.title)
            st.bindText(4, form.formatType.name)
            st.step()
        }
        // The entry's old sections are deleted before the new ones are inserted, so a re-save does
        // not duplicate them; withForm orders sections by id, so insertion order is form order.
        connection.prepare("DELETE FROM `DatabaseSingleInputSection` WHERE `parentEntryId` = ?").use { st -> st.bindText(1, entryId); st.step() }
        val sections = core.profileDao as ListHandler
        val textInputs = core.secretDao
        // Only single-input sections are written; other section kinds are skipped.
        for (section in form.sections.filterIsInstance<InputSection.SingleInputSection>()) {
            // The new section's row id becomes the text input's parentSectionId, which withForm
            // joins on.
            val sectionId = sections.inputType.insertAndReturnId(connection, SingleInputSectionEntity(entryId, section.nextSectionInputId, section.submitForm, section.sectionType))
            // A section whose input is not a text input is stored alone, and withForm's inner join
            // to DatabaseTextInput leaves it out on read.
            val input = section.input as? Input.TextInput ?: continue
            textInputs.mapper.insert(
                connection,
                ColumnScope(sectionId, input.id, input.label.title, input.hintText, input.required, input.textInputType, input.placeholder,
                    input.prefixText, input.maximumCharacterCount, input.textContentType, input.keyboardType, input.inputType),
            )
        }
    }

    /**
     * [entry] with its form message's form read back (its sections in order, each with its text
     * input), or its form answer's title; null when none is stored.
     */
    private fun withForm(connection: androidx.sqlite.SQLiteConnection, entry: ConversationEntry): ConversationEntry? {
        // Every entry from readEntry has a MessagePayload, so the cast holds here.
        val payload = entry.payload as EntryPayload.MessagePayload
        if (payload.abstractMessage is Message.FormResponseMessage) {
            val title = connection.prepare("SELECT `formTitle` FROM `DatabaseFormResponse` WHERE `parentEntryId` = ?").use { st ->
                st.bindText(1, entry.entryId)
                // A missing row or a NULL title gives null, so getEntries drops the form answer.
                if (st.step() && !st.isNull(0)) st.getText(0) else null
            } ?: return null
            val answer = Message.FormResponseMessage(FormResponseFormat.InputsFormResponseFormat(TitleItem.DefaultTitleItem(title)))
            return CoreConversationEntry(entry).copy(payload = payload.copy(abstractMessage = answer))
        }
        // Messages that are neither forms nor form answers pass through unchanged.
        if (payload.abstractMessage !is Message.FormMessage) return entry
        val titles = connection.prepare("SELECT `formTitle`,`message` FROM `DatabaseFormInputs` WHERE `parentEntryId` = ?").use { st ->
            st.bindText(1, entry.entryId)
            // A form message with no DatabaseFormInputs row is dropped by getEntries.
            if (st.step()) st.getText(0) to st.getText(1) else null
        } ?: return null
        // The inner join keeps only sections with a text input, and ordering by section id
        // restores the order in which saveForm inserted them.
        val sections = connection.prepare(
            "SELECT s.`nextSectionInputId`, s.`submitForm`, t.`id`, t.`label`, t.`hintText`, t.`required`, t.`placeholder`, t.`prefixText`, " +
                "t.`maximumCharacterCount`, t.`textContentType`, t.`keyboardType`, t.`textInputType` FROM `DatabaseSingleInputSection` s " +
                "JOIN `DatabaseTextInput` t ON t.`parentSectionId` = s.`id` WHERE s.`parentEntryId` = ? ORDER BY s.`id`"
        ).use { st ->
            st.bindText(1, entry.entryId)
            buildList {
                while (st.step()) {
                    // Reads a nullable text column.
                    fun text(i: Int) = if (st.isNull(i)) null else st.getText(i)
                    val input = Input.TextInput(
                        id = st.getText(2),
                        label = TitleItem.DefaultTitleItem(st.getText(3)),
                        hintText = text(4),
                        required = if (st.isNull(5)) null else st.getLong(5) != 0L,
                        textInputType = text(11)?.let { Input.TextInput.TextInputType.valueOf(it) },
                        placeholder = text(6),
                        prefixText = text(7),
                        maximumCharacterCount = if (st.isNull(8)) null else st.getLong(8).toInt(),
                        textContentType = text(9),
                        keyboardType = text(10)?.let { Input.TextInput.KeyboardType.valueOf(it) },
                    )
                    // Column 0 is the next section's input id, and submitForm is stored as 0 or 1
                    // and may be NULL.
                    add(InputSection.SingleInputSection(input, text(0), if (st.isNull(1)) null else st.getLong(1) != 0L))
                }
            }
        }
        val form = FormFormat.InputsFormat(TitleItem.DefaultTitleItem(titles.first), TitleItem.DefaultTitleItem(titles.second), sections)
        return CoreConversationEntry(entry).copy(payload = payload.copy(abstractMessage = Message.FormMessage(form)))
    }
}
