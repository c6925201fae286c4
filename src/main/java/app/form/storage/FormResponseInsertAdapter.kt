/*
 * Inserts one FormResponseEntity into DatabaseFormResponse with INSERT OR IGNORE. p binds the four
 * columns in the order C lists them. The FormResultHandler names resultType, and
 * InputValuesConverter turns the input values into a single text column.
 */
package app.form.storage

import content.FormResponseEntity
import app.util.InputValuesConverter
import db.Statement

class FormResponseInsertAdapter(val database: FormResultHandler) :
    android.support.v4.media.session.a_2() {

    override fun C(): String =
        "INSERT OR IGNORE INTO `DatabaseFormResponse` (`parentEntryId`,`resultType`,`formTitle`,`inputValues`) VALUES (?,?,?,?)"

    override fun p(statement: Statement, o: Any?) {
        val entity = o as FormResponseEntity
        statement.bindText(1, entity.parentEntryId)

        // The naming helper runs only for a non-null resultType. A null resultType is written as
        // NULL.
        if (entity.resultType == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, FormResultHandler.formResultTypeName(database, entity.resultType))
        }
        if (entity.formTitle == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, entity.formTitle)
        }
        // The whole inputValues collection goes into one text column through
        // InputValuesConverter.fromInputValues, so reading it back needs the matching conversion.
        statement.bindText(4, InputValuesConverter.fromInputValues(entity.inputValues))
    }
}
