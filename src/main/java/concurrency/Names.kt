// Bridge: the minifier's names in package `concurrency` joined to kotlinx.coroutines.
package concurrency

/**
 * The same type as CoroutineScope under another name, so either name fits where the other is
 * expected.
 */
typealias StateHolderRef = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' top-level functions (see tt.d0_2). */
object CoroutineScopes {
    /** Job() */
    @JvmStatic
    fun newJob(): kotlinx.coroutines.CompletableJob = tt.d0_2.e()

    /** CoroutineScope(context) */
    @JvmStatic
    fun scopeOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = tt.d0_2.c(context)
}

/** kotlinx.coroutines.Dispatchers: dispatcher is Dispatchers.Default (as tt.CoroutineDispatchers.a). */
object CoroutineDispatchers {
    /**
     * A static field for Java callers; Default runs work on a shared pool of background threads
     * sized to the CPU core count.
     */
    @JvmField
    val dispatcher: kotlinx.coroutines.CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Default
}
