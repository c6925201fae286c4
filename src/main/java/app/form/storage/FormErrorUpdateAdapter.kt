/*
 * Rewrites the DatabaseFormError row whose parentEntryId matches the entity, using UPDATE OR
 * ABORT. bind fills the four SET placeholders the same way as the insert adapter, then one WHERE
 * placeholder, which follows the column order in createQuery.
 */
package app.form.storage

import adapter.SetUtils
import content.FormErrorEntity
import db.Statement

class FormErrorUpdateAdapter(val database: FormErrorHandler) :
    SetUtils() {

    override fun bind(statement: Statement, o: Any?) {
        val entity = o as FormErrorEntity
        statement.bindText(1, entity.parentEntryId)
        statement.bindText(2, FormErrorHandler.errorTypeName(database, entity.errorType))
        statement.bindText(3, entity.errorMessage)
        if (entity.errorCode == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.errorCode)
        }
        // The WHERE value equals the parentEntryId written in position 1, so the key itself is
        // never changed. When no row has it, the update affects nothing.
        statement.bindText(5, entity.parentEntryId)
    }

    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseFormError` SET `parentEntryId` = ?,`errorType` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `parentEntryId` = ?"
}
