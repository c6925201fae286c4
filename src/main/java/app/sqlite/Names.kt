// Bridge: the name under which the chat store's DAO code calls androidx.sqlite's connection.
@file:Suppress("unused")

package app.sqlite

/** app.sqlite.Connection: androidx.sqlite.SQLiteConnection (the connection Room hands a DAO write). */
typealias Connection = androidx.sqlite.SQLiteConnection
