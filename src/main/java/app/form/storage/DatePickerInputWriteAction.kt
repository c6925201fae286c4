/*
 * Runs one write of a DatePickerInputEntity on the Connection passed to invoke. A kind of 0 goes
 * through typeHandler.update, and any other value goes through inputTypeHandler.J.
 */
package app.form.storage

import adapter.update
import callback.ValueCallback2
import db.Connection
import app.snapshot.DatePickerInputEntity

class DatePickerInputWriteAction(
    val database: InputHandler,
    val entity: DatePickerInputEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 must be a Connection, or the cast throws.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.typeHandler.update(connection, entity)
            else -> database.inputTypeHandler.J(connection, entity)
        }
    }
}
