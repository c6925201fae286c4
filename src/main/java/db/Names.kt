// Bridge: minified names in package `db` joined to the real Room / androidx.sqlite classes.
// (db.Lazies is the chat SDK's own base DAO class, not a library class: not joined here.)
package db

/**
 * Statement and Connection name androidx.sqlite's driver interfaces, and SessionHandle is one more
 * name for RoomDatabase.
 */
typealias Statement = androidx.sqlite.SQLiteStatement
typealias Connection = androidx.sqlite.SQLiteConnection
typealias SessionHandle = androidx.room.RoomDatabase
