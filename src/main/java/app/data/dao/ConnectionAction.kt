/*
 * Runs one of several captured callbacks, chosen by kind, on a single argument. For kinds 24 to 28
 * the argument is a database connection. The DAO in owner is searched at call time for its insert
 * adapter, which then writes the captured list in one call. Kinds 8 and 9 treat the argument as a
 * request builder and point it at the captured URL. Any other kind throws when invoked.
 */
package app.data.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

/**
 * Several small callbacks in one class; [kind] selects the callback, [owner] and [extra] are what
 * it captured.
 * - 24 to 28: the bulk write of a chat store DAO (messages, registration updates, session updates,
 *   pre-chat fields, routing results). The argument is the connection; the captured list goes to
 *   the DAO's insert adapter in one call.
 * - 8, 9: the request of a Ktorfit call made from a URL alone: GET on that URL.
 */
class ConnectionAction(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
) : Function1<Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Unit = when (kind) {
        in 24..28 -> {
            // owner must be non-null and extra a List, or the call fails with NullPointerException
            // or ClassCastException before anything is written.
            insertAdapterOf(owner!!).insert(p1 as SQLiteConnection, extra as List<Any?>)
        }
        // For example, kind 8 with extra set to a URL string leaves the builder as a GET on that
        // URL.
        8, 9 -> {
            val request = p1 as HttpRequestBuilder
            request.method = HttpMethod.Get
            request.url(extra as String)
        }
        else -> throw IllegalStateException("ConnectionAction kind $kind has no callback")
    }

    /** The DAO's insert adapter: its public field holding a Room EntityInsertAdapter. */
    @Suppress("UNCHECKED_CAST")
    private fun insertAdapterOf(dao: Any): EntityInsertAdapter<Any?> {
        // Only public fields, including inherited ones, are seen, and getFields returns them in no
        // fixed order, so this relies on the DAO exposing one insert-adapter field.
        val field = dao.javaClass.fields.firstOrNull { EntityInsertAdapter::class.java.isAssignableFrom(it.type) }
            ?: throw IllegalStateException("${dao.javaClass.name} has no insert adapter")
        return field.get(dao) as EntityInsertAdapter<Any?>
    }
}
