/*
 * Rewrites the DatabaseSelectInput row matched by id and parentSectionId with UPDATE OR ABORT.
 * bind fills placeholders 1 to 8 the same way as the insert adapter and 9 to 10 for the WHERE
 * clause, in the order createQuery lists them.
 */
package app.form.storage

import adapter.SetUtils
import db.Statement
import app.snapshot.SelectInputEntity

class SelectInputUpdateAdapter(val database: InputErrorHandler) :
    SetUtils() {

    override fun bind(statement: Statement, o: Any?) {
        val entity = o as SelectInputEntity
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        if (entity.hintText == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.hintText)
        }
        // Same three-state mapping as on insert: true becomes 1, false becomes 0, and null becomes
        // NULL.
        val required: Int? = if (entity.required == null) null else if (entity.required) 1 else 0
        if (required == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, required.toLong())
        }
        // This column always receives 1 or 0, because multipleSelection is not nullable.
        statement.bindLong(6, if (entity.multipleSelection) 1L else 0L)
        if (entity.selectedOptionIndex == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, entity.selectedOptionIndex.toLong())
        }
        statement.bindText(8, InputErrorHandler.inputTypeName(database, entity.inputType))
        // The WHERE pair repeats positions 2 and 1, so the row keeps its key, and the update
        // reaches only a row already holding both values.
        statement.bindText(9, entity.id)
        statement.bindLong(10, entity.parentSectionId)
    }

    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseSelectInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`multipleSelection` = ?,`selectedOptionIndex` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"
}
