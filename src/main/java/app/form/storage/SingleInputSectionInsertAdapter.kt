/*
 * Inserts one SingleInputSectionEntity into DatabaseSingleInputSection with INSERT OR IGNORE. This
 * adapter holds no handler, because every value is bound directly from the entity. The sectionType
 * constant name and the id are bound together in the one handled branch, and nullif then maps an
 * id of 0 to NULL.
 */
package app.form.storage

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import db.Statement
import app.snapshot.SingleInputSectionEntity

class SingleInputSectionInsertAdapter :
    android.support.v4.media.session.a_2() {

    /**
     * nullif(?, 0) writes NULL for an id of 0 and the id itself for any other value, so id 3 is
     * written as 3.
     */
    override fun C(): String =
        "INSERT OR IGNORE INTO `DatabaseSingleInputSection` (`parentEntryId`,`nextSectionInputId`,`submitForm`,`sectionType`,`id`) VALUES (?,?,?,?,nullif(?, 0))"

    override fun p(statement: Statement, o: Any?) {
        val entity = o as SingleInputSectionEntity
        statement.bindText(1, entity.parentEntryId)
        if (entity.nextSectionInputId == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, entity.nextSectionInputId)
        }
        // submitForm keeps three states: true becomes 1, false becomes 0, and null becomes NULL.
        val submitForm: Int? = if (entity.submitForm == null) null else if (entity.submitForm) 1 else 0
        if (submitForm == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, submitForm.toLong())
        }
        // The only handled section type binds its name as text in position 4, together with the id
        // in position 5.
        when (entity.sectionType) {
            InputSection.SectionType.SingleInputSection -> {
                statement.bindText(4, "SingleInputSection")
                statement.bindLong(5, entity.id)
            }
        }
    }
}
