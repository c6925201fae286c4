/*
 * Wraps a WebViewCacheClearer as a coroutine block that clears the cache when invoked.
 */
package app.ui.accessibility

import app.ui.WebViewCacheClearer
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block DispatchingLambda case 9 launches, in its compiled form (clearer, completion, kind): the WebView's cache is cleared. */
class CacheClearTask(
    private val clearer: WebViewCacheClearer,
    completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    /**
     * Runs without suspending, so the block completes as soon as clearWebViewCache returns.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? = clearer.clearWebViewCache()
}
