/*
 * Carries one FormErrorEntity write to the Connection received by invoke. A kind of 0 calls
 * errorTypeHandler.J, and every other kind calls resultHandler.update.
 */
package app.form.storage

import adapter.update
import callback.ValueCallback2
import content.FormErrorEntity
import db.Connection

class FormErrorWriteAction(
    val database: FormErrorHandler,
    val entity: FormErrorEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // invoke accepts only a Connection; anything else makes the cast fail.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.errorTypeHandler.J(connection, entity)
            else -> database.resultHandler.update(connection, entity)
        }
    }
}
