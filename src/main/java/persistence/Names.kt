// Bridge: minified names in package `persistence` joined to the real Room classes.
// (persistence.Lazies and persistence.EntityAdapter are the chat SDK's own base DAO classes,
// not library classes: not joined here.)
package persistence

/**
 * Both names are RoomDatabase itself, so either one passes wherever the other is expected.
 */
typealias AppDatabase = androidx.room.RoomDatabase
typealias Database = androidx.room.RoomDatabase
