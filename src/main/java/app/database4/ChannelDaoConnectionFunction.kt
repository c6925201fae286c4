/*
 * Runs one ChannelEntity write on a given SQLite connection through the insert or update adapter
 * of dao, as kind selects.
 */
package app.database4

import androidx.sqlite.SQLiteConnection
import messages.ChannelEntity

public class ChannelDaoConnectionFunction(
    val dao: UserProfile,
    val entity: ChannelEntity,
    val kind: Int
) : (SQLiteConnection) -> Any {
    override fun invoke(connection: SQLiteConnection): Any {
        // Only 0 inserts; every other kind updates.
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
