/*
 * Packs a DAO, one field row and a kind into a function of a connection, so the write can run
 * later on whatever connection the caller supplies.
 */
package app.database4

import androidx.sqlite.SQLiteConnection
import chat.database.DatabaseDorveNoField

/**
 * Runs one pre-chat field write on a connection: kind 0 inserts and returns the row id (-1 when
 * the row is ignored), any other kind updates the field with the same name and conversation and
 * returns the count of rows changed.
 */
internal class DorveNoFlow(
    @JvmField val dao: DorveNoHandler,
    @JvmField val field: DatabaseDorveNoField,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        // Kind 0 goes through the insert adapter; every other kind value takes the update path.
        0 -> dao.fieldTypeHandler.insertAndReturnId(connection, field)
        else -> dao.fieldErrorHandler.handle(connection, field)
    }
}
