/*
 * Applies one FormResponseEntity write on the Connection passed to invoke. A kind of 0 runs
 * resultHandler.J, and every other value runs valueHandler.update.
 */
package app.form.storage

import adapter.update
import callback.ValueCallback2
import content.FormResponseEntity
import db.Connection

class FormResponseWriteAction(
    val database: FormResultHandler,
    val entity: FormResponseEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument has to be a Connection, or this cast throws.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.resultHandler.J(connection, entity)
            else -> database.valueHandler.update(connection, entity)
        }
    }
}
