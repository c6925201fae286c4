/*
 * Writes one DatePickerInputEntity into DatabaseDatePickerInput through a ten-placeholder INSERT
 * OR IGNORE. C supplies the SQL, and p fills the placeholders in the same column order, so the two
 * must be changed together. The held InputHandler is used only to turn inputType into the text
 * stored in the last column.
 */
package app.form.storage

import db.Statement
import app.snapshot.DatePickerInputEntity

class DatePickerInputInsertAdapter(val database: InputHandler) :
    android.support.v4.media.session.a_2() {

    /**
     * Under SQLite, OR IGNORE skips a row that would break a constraint instead of failing, so
     * inserting a key that already exists leaves the stored row as it was.
     */
    override fun C(): String =
        "INSERT OR IGNORE INTO `DatabaseDatePickerInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`dateFormat`,`startDate`,`minimumDate`,`maximumDate`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?)"

    override fun p(statement: Statement, o: Any?) {
        // Any other type passed here makes the cast throw ClassCastException.
        val entity = o as DatePickerInputEntity
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        // Each nullable column gets an explicit NULL when its field is null.
        if (entity.hintText == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.hintText)
        }
        // The nullable Boolean keeps three states: true becomes 1, false becomes 0, and null
        // becomes SQL NULL.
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
        // The column holds whatever text InputHandler.inputTypeName returns for this database and
        // type.
        statement.bindText(10, InputHandler.inputTypeName(database, entity.inputType))
    }
}
