/*
 * Declares the WebView operations the shared code calls, so that code never holds an Android
 * WebView itself. Most members are one-way commands. getAllowedDomains and getAdjustAdid are plain
 * synchronous reads, and the URL and loading state are StateFlows to observe. setCookie alone
 * reports its outcome, through an optional callback that defaults to null.
 */
package webclient

import actions.NativeAction
import kotlinx.coroutines.flow.StateFlow
import session.WebViewClearSession
import webaction.WebViewAction

/**
 * What the shared (KMP) code asks of the platform WebView client (the Android one is
 * app.bridge.PlatformWebViewClient): scripts and actions sent to the page, the page's URL and
 * loading state, cookies, session events and the caches.
 */
interface WebViewContract {
    /** Runs [script] in the page. */
    fun evaluateScript(script: String)

    /** Reports a native analytics event named [name] with its JSON [params]. */
    fun sendNativeEvent(name: String, params: String)

    /** Attaches the client and the JavaScript bridge; [onUserAction] receives the page's actions. */
    fun initWebViewClient(onUserAction: (NativeAction) -> Unit, userID: String)

    /** Hosts whose pages the WebView loads itself (others go to the system). */
    fun getAllowedDomains(): Set<String>

    /** Sends [action]'s script to the page. */
    fun postToWebView(action: WebViewAction)

    /** Writes the cookies to storage. */
    fun flush()

    /**
     * event is app.events.SessionEvent under its webclient alias.
     */
    fun handleSessionEvent(event: SessionEvent)

    /** The Adjust advertising id cookie set for [url], or null. */
    fun getAdjustAdid(url: String): String?

    /** Locates the page's JOIN/REGISTER button and reports it as JOIN_BUTTON_DETECTED. */
    fun detectJoinButton()

    fun clearWebCache()

    /** The current URL paired with the country it was loaded for. */
    fun getUrlState(): StateFlow<Pair<String?, String?>>

    /**
     * A StateFlow always holds a value, so collectors get the current loading state at once and
     * then each change.
     */
    fun getLoadingState(): StateFlow<Boolean>

    /** Loads [url] with the app's request headers. */
    fun loadUrlWithHeaders(url: String)

    /** Drops the session cookies and reloads the page. */
    fun clearSession(session: WebViewClearSession)

    /**
     * Sets cookie [name]=[value] for [url]'s host; [callback] receives whether it was set.
     * [maxAge] is in seconds (one year unless given); [sameSite] defaults to Lax (the defaults of
     * the decompiled twin app.events.WebBridge.callWithDefaults).
     */
    fun setCookie(
        url: String,
        name: String,
        value: String,
        maxAge: Int = DEFAULT_COOKIE_MAX_AGE,
        callback: ((Boolean) -> Unit)? = null,
        sameSite: String? = "Lax",
    )

    fun resetLoading()

    /**
     * 31556926 s ÷ 86400 = 365.2422 days, so a cookie with the default age outlives 365 whole days
     * by 20926 s, about 5 h 49 min.
     */
    companion object {
        /** One year, in seconds. */
        const val DEFAULT_COOKIE_MAX_AGE: Int = 31556926
    }
}
