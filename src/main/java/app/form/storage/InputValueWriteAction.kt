/*
 * Runs one InputValueEntity write against the Connection passed to invoke. A kind of 0 uses
 * valueTypeHandler.update, and every other kind uses inputHintHandler.J.
 */
package app.form.storage

import adapter.update
import callback.ValueCallback2
import db.Connection
import app.snapshot.InputValueEntity

class InputValueWriteAction(
    val database: ValueHandler,
    val entity: InputValueEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // invoke expects a Connection; any other argument makes the cast fail.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.valueTypeHandler.update(connection, entity)
            else -> database.inputHintHandler.J(connection, entity)
        }
    }
}
