/*
 * Runs one CacheEntity write on a given SQLite connection, as an insert or an update chosen by
 * kind.
 */
package app.database4

import androidx.sqlite.SQLiteConnection
import cache.CacheEntity

public class CacheDaoConnectionFunction(
    val dao: CacheDao,
    val entity: CacheEntity,
    val kind: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        // kind 0 inserts; any other value updates.
        return when(kind) {
            0 -> {
                dao.insertAdapter.insertAndReturnId(connection, entity)
            }
            else -> {
                dao.updateAdapter.handle(connection, entity)
            }
        }
    }
}
