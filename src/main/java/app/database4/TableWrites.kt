/*
 * Writes the rows of a table known only by its name. Each public call puts its work into run, and
 * the private insert or update first rebuilds the table's description from the live schema, then
 * prepares its statement. An insert gives the id of the last row, an update the number of rows
 * changed.
 */
package app.database4

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation

/**
 * The writes of the generated DAOs that CoreDatabase's providers build for DAO types with no
 * class of their own (li.r0_2, x_2, ki.j ...): one row (or a list) of the DAO's table, in a write
 * transaction on the DAO's database. The table's columns and key are read from the open schema
 * (PRAGMA table_info), each value from the entity's property of the column's name.
 */
object TableWrites {
    private fun table(connection: SQLiteConnection, name: String): EntityTable {
        val columns = mutableListOf<String>()
        val key = sortedMapOf<Int, String>()
        // In SQLite's table_info rows, column 1 is the column name and column 5 its 1-based
        // position in the primary key, or 0 when it isn't part of the key.
        connection.prepare("PRAGMA table_info(`$name`)").use { s ->
            while (s.step()) {
                columns += s.getText(1)
                // The sorted map orders key columns by that position: columns a (0), b (2) and c
                // (1) give the key [c, b].
                s.getLong(5).toInt().takeIf { it > 0 }?.let { key[it] = s.getText(1) }
            }
        }
        return EntityTable(name, columns, key.values.toList())
    }

    private fun insert(connection: SQLiteConnection, name: String, rows: List<*>): Long {
        val t = table(connection, name)
        var id = -1L
        connection.prepare(t.insertQuery()).use { s ->
            for (row in rows.filterNotNull()) {
                // Resetting and clearing each time means a column this row leaves unbound can't
                // keep the previous row's value.
                s.reset(); s.clearBindings()
                t.bind(s, row, withKey = false)
                s.step()
                // A changes() of 0 means the row was ignored, so id becomes -1; otherwise
                // last_insert_rowid() is the new row's id.
                id = connection.prepare("SELECT changes(), last_insert_rowid()").use { q ->
                    q.step(); if (q.getLong(0) == 0L) -1L else q.getLong(1)
                }
            }
        }
        // Only the last row's result comes back, so an empty or all-null list returns -1.
        return id
    }

    private fun update(connection: SQLiteConnection, name: String, row: Any): Int {
        val t = table(connection, name)
        connection.prepare(t.updateQuery()).use { s -> t.bind(s, row, withKey = true); s.step() }
        // changes() counts the rows this UPDATE hit, which is 0 when no row has the entity's key.
        return connection.prepare("SELECT changes()").use { q -> q.step(); q.getLong(0).toInt() }
    }

    @JvmStatic
    fun insert(db: RoomDatabase, name: String, entity: Any?, continuation: Continuation<*>): Any? =
        run(db, continuation) { insert(it, name, listOf(entity)) }

    @JvmStatic
    fun insertAll(db: RoomDatabase, name: String, list: List<*>, continuation: Continuation<*>): Any? =
        run(db, continuation) { insert(it, name, list); Unit }

    /**
     * Because of entity!!, a null entity throws NullPointerException inside the database block.
     */
    @JvmStatic
    fun update(db: RoomDatabase, name: String, entity: Any?, continuation: Continuation<*>): Any? =
        run(db, continuation) { update(it, name, entity!!) }

    @Suppress("UNCHECKED_CAST")
    private fun run(db: RoomDatabase, continuation: Continuation<*>, block: (SQLiteConnection) -> Any): Any? =
        dbutil.SendRequest.runSuspending(continuation, block, db, false, true)
}
