/*
 * Rewrites the DatabaseSingleInputSection row whose id matches the entity, using UPDATE OR ABORT.
 * bind fills the five SET placeholders as on insert, without nullif, and then the WHERE id. Like
 * the insert adapter, it needs no handler.
 */
package app.form.storage

import adapter.SetUtils
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import db.Statement
import app.snapshot.SingleInputSectionEntity

class SingleInputSectionUpdateAdapter :
    SetUtils() {

    override fun bind(statement: Statement, o: Any?) {
        val entity = o as SingleInputSectionEntity
        // id is read once, then used for both the SET value in position 5 and the WHERE key in
        // position 6.
        val id = entity.id
        statement.bindText(1, entity.parentEntryId)
        if (entity.nextSectionInputId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.nextSectionInputId)
        }
        val submitForm: Int? = if (entity.submitForm == null) null else if (entity.submitForm) 1 else 0
        if (submitForm == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, submitForm.toLong())
        }
        // The section type is stored under the same constant name the insert adapter uses.
        when (entity.sectionType) {
            InputSection.SectionType.SingleInputSection -> {
                statement.bindText(4, "SingleInputSection")
                statement.bindLong(5, id)
            }
        }
        // Since the WHERE id equals the SET id, the row keeps its id. When no row has this id,
        // nothing changes.
        statement.bindLong(6, id)
    }

    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseSingleInputSection` SET `parentEntryId` = ?,`nextSectionInputId` = ?,`submitForm` = ?,`sectionType` = ?,`id` = ? WHERE `id` = ?"
}
