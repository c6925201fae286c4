/*
 * Performs one write of a FormEntryEntity on the Connection given to invoke. A kind of 0 calls
 * sectionUpdateHandler.update, and every other kind calls sectionHandler.J.
 */
package app.form.storage

import callback.ValueCallback2
import db.Connection
import app.snapshot.FormEntryEntity

class FormEntryWriteAction(
    val database: FormEntryDatabase,
    val entity: FormEntryEntity,
    val kind: Int,
) : ValueCallback2<Any?> {

    override fun invoke(p1: Any?): Any? {
        // A non-Connection argument makes this cast throw.
        val connection = p1 as Connection
        return when (kind) {
            0 -> database.sectionUpdateHandler.update(connection, entity)
            else -> database.sectionHandler.J(connection, entity)
        }
    }
}
