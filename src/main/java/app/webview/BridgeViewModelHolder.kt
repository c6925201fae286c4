/*
 * Holds the main WebView's observable state and carries calls both ways between the view model and
 * the page. Calls toward the page (openHost, forwardToWeb, evaluate) are moved onto the main
 * thread before they touch the WebView. Reports from the page arrive through the WebView client,
 * which setActionHandler connects to onNativeAction, and are passed on through dispatch.
 * onUrlNavigationFinished updates currentRoute and releases the callbacks queued by onLoginSynced,
 * so a callback must be registered before the navigation meant to release it.
 */
package app.webview

import android.os.Handler
import android.os.Looper
import android.webkit.WebView
import actions.NativeAction
import app.core.NativeLoginRoute
import app.data.UserAction
import app.events.EventTracker
import app.navigation4.getSiteBaseUrl
import app.net.path.UrlUtils
import domain.ReviewService
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import navigation.AppNavigator
import org.koin.core.context.GlobalContext
import webclient.WebViewContract
import support.ChatEntry

/**
 * The state of the app's main WebView as the web bridge view model drives it: the page it shows
 * ([currentRoute]: the page's path and full URL), the host page it opens, the messages it passes
 * to the page, and the requests the page makes of the app (chat, in-app review).
 */
class BridgeViewModelHolder(
    private val webViewProvider: () -> WebView = { GlobalContext.get().get<WebView>() },
    private val reviewServiceProvider: () -> ReviewService? = { GlobalContext.get().getOrNull<ReviewService>() },
) : EventTracker {

    /** The path of the page last finished loading (null before the first one) and its full URL. */
    val currentRoute = MutableStateFlow<Pair<String?, String?>>(null to null)

    // Set by onPageError and cleared each time openHost loads a page.
    val pageError = MutableStateFlow(false)
    val homeVisible = MutableStateFlow(false)
    // Only setLoginSource writes it, and nothing here clears it.
    var loginSource: LoginSource? = null
        private set

    private var actionHandler: ((UserAction) -> Unit)? = null
    var actionUserId: String? = null
        private set
    // Every access synchronizes on the list itself.
    private val loginSyncedCallbacks = ArrayList<() -> Unit>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun onMain(block: () -> Unit) {
        // On the main thread the block runs at once, before the caller continues. From any other
        // thread it is posted and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /**
     * Loads [url] in the WebView through Koin's WebView client (its loadUrlWithHeaders: the page
     * trace and discrimination-id headers, the client's loading state); a site-relative URL
     * ("/casino") is resolved against the site base URL.
     */
    override fun openHost(url: String) {
        val absolute = absoluteUrl(url)
        pageError.value = false
        // The error flag is cleared first, so an error from an earlier page doesn't stay set while
        // the new one loads.
        onMain { GlobalContext.get().get<WebViewContract>().loadUrlWithHeaders(absolute) }
    }

    /** Dispatches [name] with [params] to the page as a DOM CustomEvent on window. */
    fun forwardToWeb(name: String, params: String) {
        // JSONObject.quote turns name and params into JavaScript string literals, so quotes inside
        // them can't end the string. detail is the params text itself, not a parsed object.
        val script = "window.dispatchEvent(new CustomEvent(${JSONObject.quote(name)}, {detail: ${JSONObject.quote(params)}}));"
        onMain { webViewProvider().evaluateJavascript(script, null) }
    }

    /** Runs [script] in the page, through Koin's WebView client (evaluateScript). */
    fun evaluate(script: String) {
        onMain { GlobalContext.get().get<WebViewContract>().evaluateScript(script) }
    }

    /** Tells the page whether notifications are enabled: the page's push-status callback, as PostLoginSuspendLambda body 0 calls it. */
    suspend fun reportNotificationStatus(enabled: Boolean) = evaluate("\n            window.pushNotificationStatusCallback($enabled);\n        ")

    /** Runs [callback] once the page has finished its next navigation (the web side of the login settled). */
    fun onLoginSynced(callback: () -> Unit) {
        synchronized(loginSyncedCallbacks) { loginSyncedCallbacks.add(callback) }
    }

    fun setLoginSource(source: LoginSource) {
        loginSource = source
    }

    /** The page failed to load. */
    fun onPageError() {
        pageError.value = true
    }

    /** A navigation of the page finished at [url]: records the route and runs the login-synced callbacks. */
    suspend fun onUrlNavigationFinished(url: String?) {
        if (url != null) currentRoute.value = routeOf(url) to url
        // The list is copied and emptied under the lock, and the callbacks run outside it. A
        // callback may therefore register another one, which waits for the next navigation. This
        // happens even when url is null.
        val callbacks = synchronized(loginSyncedCallbacks) { loginSyncedCallbacks.toList().also { loginSyncedCallbacks.clear() } }
        callbacks.forEach { it() }
    }

    /**
     * Registers the handler of the WebView's user actions, for the user [userId], and hands the
     * WebView's client (Koin's WebViewContract) the bridge to it: what the client and the page's
     * JavaScript bridge report reaches [handler] as the view model's actions.
     */
    fun setActionHandler(handler: (UserAction) -> Unit, userId: String) {
        actionHandler = handler
        actionUserId = userId
        // Without a WebViewContract in Koin, the handler is still stored but the client gets no
        // bridge.
        GlobalContext.get().getOrNull<WebViewContract>()?.initWebViewClient(::onNativeAction, userId)
    }

    /** A WebView client's action as the view model's; a native login goes to the login screen. */
    private fun onNativeAction(action: NativeAction) {
        val payload = action.payload
        when (action) {
            // The payload is written into the value of the UserAction constant before it is
            // dispatched, which is where the handler reads it.
            NativeAction.DID_FINISH_URL_NAVIGATION -> dispatch(UserAction.URL_NAVIGATION_FINISHED.apply { value = payload })
            NativeAction.SEND_EVENT_TO_APP -> dispatch(UserAction.SEND_EVENT.apply { value = payload })
            NativeAction.WEB_VIEW_LOADING_FAILED -> dispatch(UserAction.WEBVIEW_ERROR.apply { value = payload })
            NativeAction.IS_NOTIFICATION_ENABLED -> dispatch(UserAction.IS_NOTIFICATION_ENABLED)
            // A native login goes to the navigator directly instead of to the handler.
            NativeAction.OPEN_NATIVE_LOGIN -> GlobalContext.get().get<AppNavigator>().navigateToRoute(NativeLoginRoute)
            // The client taps the JOIN button itself (WebValueCallback); the view model has no part in it.
            NativeAction.JOIN_BUTTON_DETECTED -> Unit
        }
    }

    /** Passes [action] to the registered handler; false when none is registered. */
    fun dispatch(action: UserAction): Boolean {
        // Actions that arrive before a handler is registered are dropped.
        val handler = actionHandler ?: return false
        handler(action)
        return true
    }

    suspend fun onHomeVisible() {
        homeVisible.value = true
    }

    /** The page asked for the chat: Koin's chat entry opens it, for [chatUserId] or anonymously (null). */
    suspend fun openChat(chatUserId: String?) {
        GlobalContext.get().get<ChatEntry>().startChat(chatUserId)
    }

    /** The page asked for an in-app review (after the first bet): Koin's review service asks the user. */
    suspend fun requestInAppReview() {
        reviewServiceProvider()?.requestReview()
    }

    companion object {
        /** [url] as an absolute URL: a relative one goes under the site base URL and its locale (UrlUtils). */
        fun absoluteUrl(url: String): String {
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            return UrlUtils.normalizeUrlPath(url)
        }

        /** The route of a page URL: its path relative to the site base URL ("/" for the site root). */
        fun routeOf(url: String): String {
            // With a base B, B/casino?x=1#top gives /casino, and B alone gives /. A trailing slash
            // on the base is trimmed, and a URL outside B falls back to the path android.net.Uri
            // parses from it.
            val base = getSiteBaseUrl().trimEnd('/')
            val rest = if (url.startsWith(base)) url.substring(base.length) else android.net.Uri.parse(url).path ?: url
            val path = rest.substringBefore('?').substringBefore('#')
            return if (path.isEmpty()) "/" else path
        }
    }
}
