// Bridge: the minifier's names in package `async` joined to kotlinx.coroutines.
package async

/**
 * launch hands all five arguments, the mask included, on to tt.d0_2.C unchanged and returns its
 * Job.
 */
object Launcher {
    /** launch(scope, context, start, block); the last argument is the default-argument mask. */
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: kotlin.coroutines.CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        tt.d0_2.C(scope, context, start, block, mask)
}
