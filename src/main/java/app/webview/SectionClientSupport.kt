/*
 * Adapts the section WebView clients' calls to the tracker, analytics, trace and remote-config
 * services. Most functions hand their arguments on unchanged under another name. logEvent differs:
 * it sends one event to every listener registered for the given providers. The error reporters
 * return whatever the tracker's own call returns. The trace registry is the single TraceStore
 * object, whichever registry it is read from.
 */
package app.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import app.chat.RemoteConfigService
import app.events.NavigationTracker
import tracing.TraceStore

/** Records a main-frame navigation request in the tracker's chain. */
fun NavigationTracker.onResourceRequest(request: WebResourceRequest?) = onRequest(request)

/** Reports a section page load error; [skipURLChangeNotification] is reported as a background load. */
fun NavigationTracker.reportRedirectLoop(
    view: WebView?,
    url: String,
    errorCode: String,
    errorDescription: String,
    isMainFrame: Boolean,
    referrer: String?,
    webViewType: String?,
    skipURLChangeNotification: Boolean,
): Boolean = reportError(view, url, errorCode, errorDescription, isMainFrame, referrer, webViewType, skipURLChangeNotification)

/** Reports a section page HTTP error; [skipURLChangeNotification] is reported as a background load. */
fun NavigationTracker.reportHttpError(
    view: WebView?,
    url: String,
    statusCode: Int,
    statusMessage: String,
    isMainFrame: Boolean,
    referrer: String?,
    webViewType: String?,
    skipURLChangeNotification: Boolean,
): Boolean = reportHttpError(view, url, statusCode, statusMessage, isMainFrame, referrer, webViewType, skipURLChangeNotification)

/** The traces started at app start and stopped by the WebView clients. */
val ListenerRegistry.traceRegistry: TraceStore get() = TraceStore

/** Sends an event to the listeners of [providers]; a listener that throws does not stop the others. */
fun ListenerRegistry.logEvent(eventName: String, params: Map<String, Any?>, providers: Set<ReportProvider>) {
    // Each listener gets the same event name and params map, in the order listenersFor returns
    // them.
    for (listener in listenersFor(providers.toList())) {
        // The try sits inside the loop, so one listener's exception is printed and the next
        // listener is still called. Errors go only to standard output and are never rethrown.
        try {
            listener.trackEvent(eventName, params)
        } catch (e: Exception) {
            println("Error reporting event: ${e.message}")
        }
    }
}

/** A Firebase remote-config flag, off by default. */
fun RemoteConfigService.getBoolean(key: String): Boolean = getFirebaseBoolean(key)

/** A blocking page loading failure: [error] is the error code, [blockedError] the matched pattern. */
fun WebViewLoadingError(url: String, error: String, blockedError: String) =
    app.events.WebViewLoadingError(url, error, blockedError)
