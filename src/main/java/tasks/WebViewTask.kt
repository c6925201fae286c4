/*
 * Defers one call into a coroutine: the controller, view and section type are kept as Any? and
 * cast to ViewFactory, WebView and SectionType only when the block is invoked, then handed to
 * onWebViewCreated.
 */
package tasks

import android.webkit.WebView
import app.events.ViewFactory
import app.webview.SectionType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The merged suspend block SharedState.createWebView launches for each section WebView it makes,
 * written from that call with its kind 14 only: the controller is told of the new WebView (and
 * opens the section's page in it).
 */
class WebViewTask(
    private val controller: Any?,
    private val webView: Any?,
    private val type: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs inside the launching scope; the scope itself is not used by the call.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // A value of the wrong type throws ClassCastException here, and a null one fails the
            // cast as well, since all three target types are non-null.
            14 -> (controller as ViewFactory).onWebViewCreated(webView as WebView, type as SectionType)
            else -> throw IllegalArgumentException("WebViewTask kind $kind")
        }
    }
}
