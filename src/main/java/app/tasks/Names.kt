// Bridge: kotlinx.coroutines' launch under the minifier's name in package app.tasks (see scopes.CoroutineScopes).
package app.tasks

/**
 * Gives this package one fixed entry for starting coroutines: start adds nothing, passing its five
 * arguments through unchanged and returning the launched Job.
 */
object Launcher {
    /** launch(scope, context, start, block); the last argument is the default-argument mask. */
    fun start(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        tt.d0_2.C(scope, context, start, block, mask)
}
