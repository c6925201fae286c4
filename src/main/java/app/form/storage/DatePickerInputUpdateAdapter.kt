/*
 * Rewrites an existing DatabaseDatePickerInput row from a DatePickerInputEntity with UPDATE OR
 * ABORT, finding the row by the pair id and parentSectionId. bind fills placeholders 1 to 10 the
 * same way the insert adapter does, then fills 11 and 12 for the WHERE clause. createQuery
 * supplies the matching SQL, so the placeholder order here must follow its SET list and then its
 * WHERE list.
 */
package app.form.storage

import adapter.SetUtils
import db.Statement
import app.snapshot.DatePickerInputEntity

class DatePickerInputUpdateAdapter(val database: InputHandler) :
    SetUtils() {

    override fun bind(statement: Statement, o: Any?) {
        val entity = o as DatePickerInputEntity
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
        if (entity.dateFormat == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, entity.dateFormat)
        }
        if (entity.startDate == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, entity.startDate)
        }
        if (entity.minimumDate == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, entity.minimumDate)
        }
        if (entity.maximumDate == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, entity.maximumDate)
        }
        statement.bindText(10, InputHandler.inputTypeName(database, entity.inputType))
        // The key comes from the same fields written to positions 2 and 1. The statement therefore
        // matches only a row that already holds this id and parentSectionId and never moves a row
        // to a new key. If no row matches, nothing changes.
        statement.bindText(11, entity.id)
        statement.bindLong(12, entity.parentSectionId)
    }

    /**
     * With OR ABORT, a constraint failure makes SQLite undo this statement's changes and raise an
     * error. Earlier statements in the same transaction stay in place.
     */
    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseDatePickerInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`dateFormat` = ?,`startDate` = ?,`minimumDate` = ?,`maximumDate` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"
}
