/*
 * Runs one SingleInputSectionEntity write on the Connection given to invoke. A kind of 0 calls
 * inputType.J, and every other value calls valueHandler.update.
 */
package app.form.storage

import adapter.update
import callback.ValueCallback2
import db.Connection
import app.snapshot.SingleInputSectionEntity

class SingleInputSectionWriteAction(
    val database: ListHandler,
    val entity: SingleInputSectionEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // The argument must be a Connection, or the cast throws.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.inputType.J(connection, entity)
            else -> database.valueHandler.update(connection, entity)
        }
    }
}
