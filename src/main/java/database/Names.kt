// Bridge: names in package `database` joined to Room.
// Not joined: database.ConnectionPools, database.DatabaseKeys (not identified).
@file:Suppress("unused")

package database

/**
 * Room's own class, under the name that code in package database uses.
 */
typealias RoomDatabase = androidx.room.RoomDatabase
