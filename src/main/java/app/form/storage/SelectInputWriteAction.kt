/*
 * Runs one SelectInputEntity write on the Connection passed to invoke. A kind of 0 calls
 * valueErrorHandler.update, and any other kind calls inputErrorHandler.J.
 */
package app.form.storage

import adapter.update
import callback.ValueCallback2
import db.Connection
import app.snapshot.SelectInputEntity

class SelectInputWriteAction(
    val database: InputErrorHandler,
    val entity: SelectInputEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // Passing a value that is not a Connection makes this cast throw.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.valueErrorHandler.update(connection, entity)
            else -> database.inputErrorHandler.J(connection, entity)
        }
    }
}
