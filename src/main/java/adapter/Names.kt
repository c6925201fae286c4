// Bridge: minified names in package `adapter` joined to the real Room classes.
package adapter

/** Room's update/delete adapter that the generated form-storage update adapters extend. */
typealias SetUtils = androidx.room.EntityDeleteOrUpdateAdapter<Any?>

/** EntityDeleteOrUpdateAdapter.handle (the generated write actions name it update) */
fun <T> androidx.room.EntityDeleteOrUpdateAdapter<T>.update(connection: androidx.sqlite.SQLiteConnection, entity: T): Int =
    handle(connection, entity)
