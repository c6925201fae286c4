/*
 * Runs one database action, chosen by kind, on an open SQLite connection. For kind 2 it takes
 * owner as a FlowStore and extra as a list. It drops null rows, hands the rest to the store's
 * mapper to insert, and returns the mapper's result.
 */
package okhttp3.internal.cache

import androidx.sqlite.SQLiteConnection
import app.store.flow.FlowStore

/**
 * A merged class the first commit calls under this minified name but does not hold (its other kinds
 * are not in the tree): kind 2 is FlowStore's list write, every row of the list through FlowStore's
 * insert adapter on the open connection.
 */
class a_2(@JvmField val kind: Int, @JvmField val owner: Any?, @JvmField val extra: Any?) : (SQLiteConnection) -> Any {
    /**
     * Any other kind throws when it is invoked, not when the object is built.
     */
    override fun invoke(connection: SQLiteConnection): Any = when (kind) {
        2 -> (owner as FlowStore).mapper.insert(connection, (extra as List<*>).filterNotNull())
        else -> throw IllegalArgumentException("okhttp3.internal.cache.a_2 kind $kind is not in the tree")
    }
}
