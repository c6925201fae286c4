package app.database4

import app.records.Payload
import app.sqlite.Connection

/**
 * Runs a single-row write for [arg] on the given connection; [kind] 0 uses the
 * delete/update adapter, anything else the insert adapter.
 */
class ConnectionCallbackB(
    @JvmField val outer: SessionDao,
    @JvmField val arg: Payload,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        val connection = p1 as Connection
        return when (kind) {
            // The connection-bound write for a single payload. Kind 0 takes the delete/update path
            // and every other kind inserts.
            0 -> outer.deleteOrUpdateAdapter.handle(connection, arg)
            else -> outer.insertAdapter.insert(connection, arg)
        }
    }
}
