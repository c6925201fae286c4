// Bridge: the name under which the chat store's DAO code calls androidx.sqlite's connection.
@file:Suppress("unused")

package app.sqlite

/** app.sqlite.Connection: androidx.sqlite.SQLiteConnection (the connection Room hands a DAO write). */
typealias Connection = androidx.sqlite.SQLiteConnection

/** app.sqlite.OpenHelperFactory: Room's open delegate, which a generated database's createOpenHelper returns. */
typealias OpenHelperFactory = androidx.room.RoomOpenDelegate
