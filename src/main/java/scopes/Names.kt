// Bridge: the minifier's names in package `scopes` joined to kotlinx.coroutines.
package scopes

/**
 * StateHolderRef and CoroutineScope are the same type, so a value under either name passes where
 * the other is asked for, with no conversion.
 */
typealias StateHolderRef = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' top-level functions (see tt.d0_2). */
object CoroutineScopes {
    /** launch(scope, context, start, block); the last argument is the default-argument mask. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        tt.d0_2.C(scope, context, start, block, mask)

    /** withContext(context, block) called with an explicit continuation. */
    @JvmStatic
    fun runWithContext(context: kotlin.coroutines.CoroutineContext, block: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        tt.d0_2.N(context, block, continuation)
}

/**
 * LoaderScope is a third name for the same type, so a scope returned by ScopeFactory.scopeOf fits
 * it directly.
 */
typealias LoaderScope = kotlinx.coroutines.CoroutineScope

/**
 * Holds no state: scopeOf hands back whatever the call it forwards to returns, with nothing cached
 * here.
 */
object ScopeFactory {
    /** CoroutineScope(context) */
    @JvmStatic
    fun scopeOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = tt.d0_2.c(context)
}
