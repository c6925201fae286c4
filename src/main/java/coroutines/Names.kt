// Bridge: the minifier's names in package `coroutines` joined to kotlin.coroutines and
// kotlinx.coroutines (Kotlin callers; Java callers use the real names).
package coroutines

/**
 * Each alias is its target type itself, so values move between these names and the library names
 * with no conversion.
 */
typealias CoroutineContext = kotlin.coroutines.CoroutineContext
typealias Element2 = kotlin.coroutines.CoroutineContext.Element
typealias ContextKey<E> = kotlin.coroutines.CoroutineContext.Key<E>
/**
 * StateHolderRef, CoroutineScope and Scope all denote the one kotlinx CoroutineScope type.
 */
typealias StateHolderRef = kotlinx.coroutines.CoroutineScope
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias Scope = kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines' top-level functions (see tt.d0_2). */
object CoroutineScopes {
    /** launch(scope, context, start, block); the last argument is the default-argument mask. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        tt.d0_2.C(scope, context, start, block, mask)
}

/**
 * Launchers.launch and Builders.launch repeat CoroutineScopes.launch: all five arguments, mask
 * included, go unchanged to tt.d0_2.C, and its Job is returned.
 */
object Launchers {
    /** launch(scope, context, start, block); the last argument is the default-argument mask. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        tt.d0_2.C(scope, context, start, block, mask)
}

/**
 * JvmStatic makes each launch a static method, so Java can call Builders.launch without going
 * through the INSTANCE field.
 */
object Builders {
    /** launch(scope, context, start, block); the last argument is the default-argument mask. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        tt.d0_2.C(scope, context, start, block, mask)
}
