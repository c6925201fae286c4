/*
 * Serves as the write block for one SessionStatusUpdate on a SessionStateHandler. Kind chooses
 * between its inboundHandler insert and its outboundHandler update.
 */
package app.database4

import androidx.sqlite.SQLiteConnection
import updates.SessionStatusUpdate

/**
 * Runs one session-status write on a connection: kind 0 inserts and returns the row id (-1 when
 * the row is ignored), any other kind updates the row with the same id and returns the count of
 * rows changed.
 */
class SessionFlow(
    @JvmField val dao: SessionStateHandler,
    @JvmField val update: SessionStatusUpdate,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Any {
    /**
     * The return type is Any because an insert gives a Long row id and an update an Int count;
     * every kind except 0 updates.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> dao.inboundHandler.insertAndReturnId(connection, update)
        else -> dao.outboundHandler.handle(connection, update)
    }
}
