// Bridge: the coroutine names of package app.coroutines, as package coroutines joins them.
package app.coroutines

typealias StateHolderRef = kotlinx.coroutines.CoroutineScope
typealias CoroutineScopes = coroutines.CoroutineScopes

/** CoroutineScope(context) */
object Scopes {
    /**
     * Builds a new scope on each call; when context has no Job, CoroutineScope adds one, so
     * cancelling this scope cancels only its own children.
     */
    fun scopeOf(context: kotlin.coroutines.CoroutineContext): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(context)
}
