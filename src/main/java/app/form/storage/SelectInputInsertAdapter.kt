/*
 * Inserts one SelectInputEntity into DatabaseSelectInput with INSERT OR IGNORE. p binds eight
 * values in the column order C gives. Booleans become integers, the optional index becomes a long,
 * and inputType is named through the InputErrorHandler.
 */
package app.form.storage

import db.Statement
import app.snapshot.SelectInputEntity

class SelectInputInsertAdapter(val database: InputErrorHandler) :
    android.support.v4.media.session.a_2() {

    override fun C(): String =
        "INSERT OR IGNORE INTO `DatabaseSelectInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`multipleSelection`,`selectedOptionIndex`,`inputType`) VALUES (?,?,?,?,?,?,?,?)"

    override fun p(statement: Statement, o: Any?) {
        val entity = o as SelectInputEntity
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        if (entity.hintText == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.hintText)
        }
        // required is a nullable Boolean with three states: true becomes 1, false becomes 0, and
        // null becomes NULL.
        val required: Int? = if (entity.required == null) null else if (entity.required) 1 else 0
        if (required == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, required.toLong())
        }
        // multipleSelection is never null here, so the column always gets 1 or 0.
        statement.bindLong(6, if (entity.multipleSelection) 1L else 0L)
        // A selected index such as 2 is widened to 2L, and no selection is stored as NULL.
        if (entity.selectedOptionIndex == null) {
            statement.bindNull(7)
        } else {
            statement.bindLong(7, entity.selectedOptionIndex.toLong())
        }
        // inputType is stored as the text that InputErrorHandler.inputTypeName returns.
        statement.bindText(8, InputErrorHandler.inputTypeName(database, entity.inputType))
    }
}
