/*
 * Performs a single FormSectionEntity write on the Connection that invoke receives. A kind of 0
 * goes to valueHandler.J, and any other kind goes to inputHandler.update.
 */
package app.form.storage

import callback.ValueCallback2
import db.Connection
import app.snapshot.FormSectionEntity

class FormSectionWriteAction(
    val database: FormSectionHandler,
    val entity: FormSectionEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // Passing anything but a Connection makes the cast throw.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.valueHandler.J(connection, entity)
            else -> database.inputHandler.update(connection, entity)
        }
    }
}
