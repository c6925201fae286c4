/*
 * Rewrites the DatabaseFormResponse row keyed by parentEntryId with UPDATE OR ABORT. bind sets the
 * same four columns as the insert adapter and then binds the key for the WHERE clause. Position 5
 * must stay last to match createQuery.
 */
package app.form.storage

import adapter.SetUtils
import content.FormResponseEntity
import app.util.InputValuesConverter
import db.Statement

class FormResponseUpdateAdapter(val database: FormResultHandler) :
    SetUtils() {

    override fun bind(statement: Statement, o: Any?) {
        val entity = o as FormResponseEntity
        statement.bindText(1, entity.parentEntryId)

        // resultType is named through FormResultHandler only when present, and is otherwise bound
        // as NULL.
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
        statement.bindText(4, InputValuesConverter.fromInputValues(entity.inputValues))
        // The key repeats the value in position 1, so parentEntryId is rewritten with its own
        // value and the matched row keeps its key.
        statement.bindText(5, entity.parentEntryId)
    }

    override fun createQuery(): String =
        "UPDATE OR ABORT `DatabaseFormResponse` SET `parentEntryId` = ?,`resultType` = ?,`formTitle` = ?,`inputValues` = ? WHERE `parentEntryId` = ?"
}
