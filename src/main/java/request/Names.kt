// Bridge: names in package `request` joined to androidx.sqlite (Room's generated schema code).
@file:Suppress("unused")

package request

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL as sqliteExecSQL

/** androidx.sqlite's top-level helpers (SQLite.kt), called as statics of SendRequest. */
object SendRequest {
    /** androidx.sqlite.execSQL: prepares, steps and closes one statement. */
    @JvmStatic
    fun execSQL(connection: SQLiteConnection, sql: String) = connection.sqliteExecSQL(sql)

    /** Room's DBUtil.dropFtsSyncTriggers: drops the FTS sync triggers before a migration. */
    @JvmStatic
    fun dropFtsSyncTriggers(connection: SQLiteConnection) = androidx.room.util.dropFtsSyncTriggers(connection)
}

/** Ktor's request builder and sent request (HttpRequestRetry's blocks are given them). */
typealias RequestBuilder = io.ktor.client.request.HttpRequestBuilder
/**
 * The sent request is read-only, so a retry condition can inspect it. Changes for the next attempt
 * go on the builder.
 */
typealias SentRequest = io.ktor.client.request.HttpRequest
