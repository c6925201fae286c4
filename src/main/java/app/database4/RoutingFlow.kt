/*
 * Serves as the write block a RoutingHandler hands to the database. Kind picks an insert through
 * routingFailureHandler or an update through routingTypeHandler, and both get the same
 * RoutingEntry.
 */
package app.database4

import androidx.sqlite.SQLiteConnection
import routing.RoutingEntry

/**
 * Runs one routing result write on a connection: kind 0 inserts and returns the row id (-1 when
 * the row is ignored), any other kind updates the row with the same id and returns the count of
 * rows changed.
 */
class RoutingFlow(
    @JvmField val dao: RoutingHandler,
    @JvmField val entry: RoutingEntry,
    @JvmField val kind: Int,
) : (SQLiteConnection) -> Any {
    /**
     * The return type is Any because the insert gives a Long id and the update an Int count; kinds
     * 1 and 5 both update.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        0 -> dao.routingFailureHandler.insertAndReturnId(connection, entry)
        else -> dao.routingTypeHandler.handle(connection, entry)
    }
}
