package app.bridge

import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.analytics2.ListenerRegistry
import app.events.NavigationTracker
import app.login.setPendingDestination
import app.navigation4.PageTarget
import navigation.AppNavigator
import tracing.TraceStore

/** Records a main-frame navigation request in the tracker's chain. */
fun NavigationTracker.onResourceRequest(request: WebResourceRequest?) = onRequest(request)

/** Reports a page load error (redirect loops to Segment when enabled); true when reported. */
fun NavigationTracker.reportRedirectLoop(
    view: WebView?,
    url: String,
    errorCode: String,
    errorDescription: String,
    isMainFrame: Boolean,
    referrer: String?,
    webViewType: String?,
    appBackgrounded: Boolean,
): Boolean = reportError(view, url, errorCode, errorDescription, isMainFrame, referrer, webViewType, appBackgrounded)

/** The traces started at app start and stopped by the WebView clients. */
val ListenerRegistry.traceStore: TraceStore get() = TraceStore

/** A page loading failure whose error message is the matched error pattern. */
fun WebViewLoadingError(url: String, errorCode: String, failedUrl: String) =
    app.events.WebViewLoadingError(url, errorCode, failedUrl)

/** A native screen to open, named as the WebView client names it. */
fun OpenNativeTarget(page: PageTarget, params: Map<String, String>) = app.navigation4.OpenNativeTarget(page, params)

/**
 * Remembers where to go after the native login that is about to open ("redirect_to_home" or
 * "redirect_to_vertical"): the navigator's pending destination, which the login view model reads.
 */
fun AppNavigator.setLoginRedirect(group: String) = setPendingDestination(group)
