// IndexedListAccessor's modes 3 and 4, moved here from app/conversation/IndexedListAccessor.kt with their
// lines unchanged (left-out.txt says why); the class throws for these modes.
package app.conversation

import okhttp3.Handshake

/**
 * Passes the list unchanged to okhttp3 Handshake's companion helpers; any mode other than 3 or 4
 * gives null.
 */
internal fun IndexedListAccessor.movedMode(mode: Int, list: List<*>): Any? {
        return when (mode) {
            3 -> Handshake.Companion.b(list)
            4 -> Handshake.Companion.a(list)
            else -> null
        }
}
