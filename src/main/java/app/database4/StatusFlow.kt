/*
 * Serves as the write block for one StatusUpdate on a RegistrationStatusHandler. Kind 0 goes to
 * its inboundHandler insert, and every other kind to its outboundHandler update.
 */
package app.database4

import androidx.sqlite.SQLiteConnection
import updates.StatusUpdate

/**
 * Runs one registration-status write on a connection: kind 0 inserts and returns the row id (-1
 * when the row is ignored), any other kind updates the row with the same id and returns the count
 * of rows changed.
 */
class StatusFlow(
    @JvmField val dao: RegistrationStatusHandler,
    @JvmField val update: StatusUpdate,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Any {
    /**
     * The return type is Any because the two branches give a Long id or an Int count.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> dao.inboundHandler.insertAndReturnId(connection, update)
        else -> dao.outboundHandler.handle(connection, update)
    }
}
