// Bridge: dispatch.MainDispatcherHolder.main is kotlinx.coroutines' Dispatchers.Main.immediate (as yt.MainDispatcherHolder.a.s).
package dispatch

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

object MainDispatcherHolder {
    /**
     * Main.immediate runs a resumed coroutine in place when it is already on the main thread,
     * instead of posting it.
     */
    @JvmField
    val main: MainCoroutineDispatcher = Dispatchers.Main.immediate
}
