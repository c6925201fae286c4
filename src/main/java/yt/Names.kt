// Bridge: yt.MainDispatcherHolder.a.s is kotlinx.coroutines' Dispatchers.Main.immediate.
package yt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * A single holder, created on first access and then shared.
 */
object MainDispatcherHolder {
    @JvmField
    val a: MainDispatchers = MainDispatchers()
}

/** Dispatchers.Main; s is its immediate form. */
class MainDispatchers {
    /**
     * Runs work at once when already on the main thread, instead of posting it for later.
     */
    @JvmField
    val s: MainCoroutineDispatcher = Dispatchers.Main.immediate
}
