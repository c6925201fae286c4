/*
 * Inserts one FormErrorEntity into DatabaseFormError with INSERT OR IGNORE. C gives the
 * four-column SQL, and p binds the entity in that column order. The FormErrorHandler is needed
 * only to name errorType.
 */
package app.form.storage

import content.FormErrorEntity
import db.Statement

class FormErrorInsertAdapter(val database: FormErrorHandler) :
    android.support.v4.media.session.a_2() {

    override fun C(): String =
        "INSERT OR IGNORE INTO `DatabaseFormError` (`parentEntryId`,`errorType`,`errorMessage`,`errorCode`) VALUES (?,?,?,?)"

    override fun p(statement: Statement, o: Any?) {
        val entity = o as FormErrorEntity
        statement.bindText(1, entity.parentEntryId)
        // errorType is stored as the text that FormErrorHandler.errorTypeName returns, not as the
        // raw value.
        statement.bindText(2, FormErrorHandler.errorTypeName(database, entity.errorType))
        statement.bindText(3, entity.errorMessage)
        // errorCode is the only nullable column here, so a null code is stored as NULL.
        if (entity.errorCode == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, entity.errorCode)
        }
    }
}
