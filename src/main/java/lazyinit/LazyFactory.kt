/*
 * Turns a suspend builder into an app.network2.LazyState with one constructor call and keeps no
 * state of its own.
 */
package lazyinit

import app.network2.LazyState

/** Written from ui.TransformHolder's calls: create wraps a suspend builder in a LazyState (plain pass-through). */
object LazyFactory {
    @JvmStatic
    fun create(block: suspend (Any?) -> Any?): LazyState = LazyState(block)
}
