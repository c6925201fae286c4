/*
 * Connects an Android WebView to the app's shared web-view contract. It loads pages with tracing
 * and discrimination headers, and it decides for each navigation whether the WebView, an external
 * app or a native screen handles the URL. It also turns page lifecycle and error callbacks into
 * NativeAction events, state-flow updates and analytics reports. initWebViewClient must run before
 * any page loads, because it installs this client and assigns the lateinit userAction callback and
 * the three notNull feature flags that later callbacks read. The current URL and the loading flag
 * live in two MutableStateFlows exposed read-only, and activeTraceUrl carries a trace from
 * loadUrlWithHeaders to its end in onPageFinished, onReceivedError or the next load.
 */
package app.bridge

import actions.NativeAction
import adjust.AdjustBridge
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import android.content.Intent
import android.graphics.Bitmap
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.navigation4.AppConfig
import appconfig.AppConfigProvider
import app.navigation4.OpenNativeTarget
import app.navigation4.PageTarget
import appconfig.getDiscriminationId
import appconfig.getSiteBaseUrl
import app.webview.NoOpValueCallback
// (app.webview.WebValueCallback is the ValueCallback R8 made of the lambda below; the callback is a (Boolean) -> Unit)
import java.net.URL
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger
import login.NativeLoginMatcher
import navigation.AppNavigator
import platform._applicationContext
import app.chat.RemoteConfigService
import reporting.reportersFor
import scripts.injectRemoveTokenScript
import scripts.injectWindowVariables
import session.WebViewClearSession
import state.StateUtils
import tracing.WebViewPerformanceTracer
import analytics2.EventReporter
import analytics2.NativeHomePerformanceTracker
import analytics2.WebviewURLLoaderTracker
import webaction.WebViewAction
import webclient.LoadingErrorPatterns
import app.events.NavigationTracker
import webclient.RegistrationEvent
import webclient.SessionEvent
import webclient.UrlMatchers
import webclient.VerticalRoutes
import webclient.WebViewContract
import app.events.WebViewLoadingError

/**
 * Android implementation of WebViewClientKMP.
 * Handles WebView navigation, page lifecycle, and analytics event reporting.
 */
class PlatformWebViewClient(
    @JvmField val webView: WebView,
    private val appNavigator: AppNavigator,
    private val adjustBridge: AdjustBridge? = null,
    private val performanceTracer: WebViewPerformanceTracer? = null,
) : WebViewClient(), WebViewContract {

    /**
     * Holds the current URL paired with the country string from StateUtils.current(); both stay
     * null until the first page start, history update or intercepted home link writes it.
     */
    private val mutableUrlState = MutableStateFlow(Pair<String?, String?>(null, null))
    /**
     * Read-only view handed out by getUrlState, so only this class can change the pair.
     */
    private val urlState = mutableUrlState.asStateFlow()

    /**
     * Created on first access and guarded by a lock; only the native deposit branch of
     * shouldOverrideUrlLoading reads it, for its navigator.
     */
    private val appConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppConfigProvider() }

    /**
     * True while a load is pending; set by the load paths and session events, and cleared by
     * onPageStarted, onPageCommitVisible, resetLoading, failed loads and main-page errors on the
     * primary host.
     */
    private val mutableLoading = MutableStateFlow(false)
    private val loading = mutableLoading.asStateFlow()
    /**
     * Hosts treated as in-app; a host counts when it equals one of these or is a subdomain of it
     * (see hostMatchesDomain), and any other host is handed to an external intent by
     * shouldOverrideUrlLoading.
     */
    private val allowedDomains: Set<String> = setOf(
        "primary-site.example",
        "partner-site.example",
    )
    /**
     * Assigned only in initWebViewClient; any callback that invokes it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userAction: (NativeAction) -> Unit
    /**
     * URL that last received window variables; onPageStarted resets it to null so that every new
     * load injects once at commit, even a reload of the same URL.
     */
    private var lastCommittedUrl: String? = null
    /**
     * Flips to true after the first fully loaded page, so the FIRST_CONTENT_LOAD trace is stopped
     * at most once per client instance.
     */
    private var firstContentLoaded = false

    // Trace started for the current page load
    private var activeTraceUrl: String? = null

    /**
     * Process-wide cookie store shared with the WebView; setCookie, getAdjustAdid, flush and
     * clearSession all act on it.
     */
    internal val cookieManager: CookieManager = CookieManager.getInstance()

    // Tracks the navigation chain used for referrers and error reports.
    private val cookieChain = NavigationTracker()

    // Feature flags injected as window variables
    private var isBiometricLoginAllowed: Boolean by Delegates.notNull()
    /**
     * With Delegates.notNull, reading these flags before initWebViewClient assigns them throws
     * IllegalStateException; onPageCommitVisible reads all three.
     */
    private var isLoginNativeAllowed: Boolean by Delegates.notNull()
    private var isWebNotificationToggle: Boolean by Delegates.notNull()

    /**
     * Runs the script directly, without posting, and discards its result; use postToWebView when
     * the caller may not be on the WebView's thread.
     */
    override fun evaluateScript(script: String) {
        webView.evaluateJavascript(script, NoOpValueCallback())
    }

    /**
     * Forwards the name and raw params string to EventReporter unchanged.
     */
    override fun sendNativeEvent(name: String, params: String) {
        EventReporter.reportEvent(name, params)
    }

    /**
     * The order matters: the client is installed first, and userAction is stored before
     * NativeBridge captures it, so the bridge and the callbacks share one handler.
     */
    override fun initWebViewClient(onUserAction: (NativeAction) -> Unit, userID: String) {
        webView.webViewClient = this
        userAction = onUserAction
        // Enables remote debugging only when the remotely configured userIdToDebug equals this
        // user's ID.
        if (RemoteConfigService.getFirebaseString(
                paramName = "userIdToDebug",
                defaultValue = "null"
            ) == userID
        ) {
            // This switch is static, so it applies to every WebView in the process, not only this
            // one.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        // Tags the site with the AppId cookie; setCookie scopes it to the host of the site base
        // URL, with the interface's defaults for the omitted parameters.
        setCookie(AppConfig.getSiteBaseUrl(), "AppId", "ExampleVendor")
        // Page scripts reach native code through window.MobileNativeBridge, which receives the
        // callback stored just above.
        webView.addJavascriptInterface(NativeBridge(userAction), "MobileNativeBridge")

        // Cache feature flags
        isBiometricLoginAllowed = RemoteConfigService.getFirebaseBoolean("allow_biometric_login")
        // The flags are read once here, so remote-config changes only take effect when
        // initWebViewClient runs again.
        isLoginNativeAllowed = RemoteConfigService.getFirebaseBoolean("allow_native_login")
        isWebNotificationToggle =
            RemoteConfigService.getFirebaseBoolean("allow_web_notification_toggle")

        // Register the Adjust bridge on the WebView
        adjustBridge?.let { bridge ->
            try {
                // A registration failure is logged and swallowed, so the rest of initialisation
                // still completes.
                bridge.register(webView)
            } catch (e: Exception) {
                Logger.info(
                    "PlatformWebViewClientKMP.initWebViewClient: Error registering AdjustBridge: ${e.message}",
                    "PlatformWebViewClientKMP"
                )
            }
        }
    }

    /**
     * Returns the same set that link routing and custom-scheme handling check against.
     */
    override fun getAllowedDomains(): Set<String> = allowedDomains

    /**
     * Case-insensitive match on the exact domain or any subdomain; "m.primary-site.example"
     * matches "primary-site.example", but "xprimary-site.example" does not, because the suffix
     * must start with a dot. A null or empty host never matches.
     */
    private fun hostMatchesDomain(host: String?, domain: String): Boolean {
        if (host.isNullOrEmpty()) return false
        return host.equals(domain, ignoreCase = true) ||
                host.endsWith(".$domain", ignoreCase = true)
    }

    /**
     * Catches in-page navigations, such as history API changes, that do not pass through
     * onPageStarted, and keeps the URL state current for them.
     */
    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // Emits only when the URL differs from the current one, so a reload of the same URL leaves
        // the flow and its country value untouched.
        url?.let {
            // Skip the update when the URL is already the current one
            if (it != mutableUrlState.value.first) {
                Logger.info(
                    "doUpdateVisitedHistory: $it isReload=$isReload",
                    "PlatformWebViewClientKMP"
                )

                // The country is sampled when the URL changes and stored with it.
                val currentCountry = StateUtils.current().toString()
                mutableUrlState.value = Pair(it, currentCountry)
            }
        }
    }

    /**
     * Posts to the WebView's message queue, so callers on any thread can use it; the script comes
     * from action.androidScript.
     */
    override fun postToWebView(action: WebViewAction) {
        webView.post {
            webView.evaluateJavascript(action.androidScript, NoOpValueCallback())
        }
    }

    /**
     * Writes the cookie store's in-memory state to persistent storage.
     */
    override fun flush() {
        cookieManager.flush()
    }

    /**
     * LOGIN and SILENT_LOGIN do nothing here; any other event marks loading and reloads the
     * current URL through loadUrlWithHeaders, so the new session state reaches the page.
     */
    override fun handleSessionEvent(event: SessionEvent) {
        when (event) {
            SessionEvent.LOGIN, SessionEvent.SILENT_LOGIN -> {}
            else -> {
                mutableLoading.value = true
                // If no URL has been recorded yet, only the loading flag changes; otherwise the
                // URL is read now and loaded later on the WebView's thread.
                mutableUrlState.value.first?.let { url ->
                    webView.post { loadUrlWithHeaders(url) }
                }
            }
        }
    }

    /**
     * Splits the cookie header on "; " and returns the text after the first "=" of the AdjustAdid
     * entry; "a=1; AdjustAdid=x=y" yields "x=y". It returns null when the URL is blank, the cookie
     * is absent or the lookup throws.
     */
    override fun getAdjustAdid(url: String): String? {
        if (url.isBlank() || "AdjustAdid".isBlank()) {
            Logger.info(
                "Invalid parameters: URL or cookie name is blank. URL: $url, Name: ${"AdjustAdid"}",
                "PlatformWebViewClientKMP"
            )
            return null
        }

        // Exceptions from the cookie lookup are logged and turned into null.
        return try {
            val cookies = cookieManager.getCookie(url)
            val cookieValue = cookies?.split("; ")
                ?.find { it.startsWith("${"AdjustAdid"}=") }
                ?.substringAfter("=")

            Logger.info(
                "Cookie retrieval for 'AdjustAdid': ${if (cookieValue != null) "found" else "not found"}",
                "PlatformWebViewClientKMP"
            )
            cookieValue
        } catch (e: Exception) {
            Logger.info(
                "Error retrieving cookie 'AdjustAdid': ${e.message}",
                "PlatformWebViewClientKMP"
            )
            null
        }
    }

    /**
     * The script picks visible buttons, links and role=button elements whose trimmed, upper-cased
     * text is JOIN, REGISTER or SIGN UP. It keeps the one nearest the top and returns
     * "centerX,centerY,viewportWidth,viewportHeight", or an empty string when nothing matches or
     * the script throws.
     */
    override fun detectJoinButton() {
        val js = """
            (function(){
              try {
                var els = Array.prototype.slice.call(document.querySelectorAll('button, a, [role="button"]'));
                var m = els.filter(function(e){
                  var t = (e.innerText || e.textContent || '').trim().toUpperCase();
                  return (t === 'JOIN' || t === 'REGISTER' || t === 'SIGN UP') && e.getClientRects().length > 0;
                });
                m.sort(function(a,b){ return a.getBoundingClientRect().top - b.getBoundingClientRect().top; });
                if (!m[0]) return '';
                var r = m[0].getBoundingClientRect();
                return (r.left + r.width/2) + ',' + (r.top + r.height/2) + ',' + window.innerWidth + ',' + window.innerHeight;
              } catch (e) { return ''; }
            })();
        """.trimIndent()
        // The result arrives JSON-encoded, so the quotes are trimmed: "\"120,300,360,640\""
        // becomes cx=120, cy=300, vw=360, vh=640. An empty result, a wrong number of parts or an
        // unparsable number ends the callback without sending any action.
        webView.evaluateJavascript(js) { result ->
            val raw = result.trim().trim('"')
            if (raw.isEmpty()) return@evaluateJavascript
            val parts = raw.split(",")
            if (parts.size != 4) return@evaluateJavascript
            val cx = parts[0].toFloatOrNull() ?: return@evaluateJavascript
            val cy = parts[1].toFloatOrNull() ?: return@evaluateJavascript
            val vw = parts[2].toFloatOrNull() ?: return@evaluateJavascript
            val vh = parts[3].toFloatOrNull() ?: return@evaluateJavascript
            val action = NativeAction.JOIN_BUTTON_DETECTED
            // The payload is attached to the action just before userAction receives it.
            action.payload = DetectedJoinButton(cx, cy, vw, vh)
            userAction(action)
        }
    }

    override fun clearWebCache() {
        // Passing true also deletes the cache files on disk, not only the in-memory cache.
        webView.clearCache(true)
    }

    /**
     * Returns the read-only URL/country flow backed by mutableUrlState.
     */
    override fun getUrlState(): StateFlow<Pair<String?, String?>> {
        return urlState
    }

    override fun getLoadingState(): StateFlow<Boolean> {
        return loading
    }

    /**
     * Takes one of two paths. Deposit-callback links are sent as an empty-body POST with no
     * headers and no trace, and every other URL is loaded with trace headers plus
     * discrimination-id.
     */
    override fun loadUrlWithHeaders(url: String) {
        // deposit-callback links are re-issued as a POST
        if (url.contains("resources/deposit-callback", ignoreCase = true)) {
            Logger.info(
                "loadUrl: re-issuing deposit-callback deep link as POST: $url",
                "PlatformWebViewClientKMP"
            )
            mutableLoading.value = true
            // postUrl sends no extra headers, so these loads carry neither discrimination-id nor a
            // traceparent.
            webView.postUrl(url, ByteArray(0))
            return
        }
        // Only failures while building the trace or the headers are caught here; loadUrl runs
        // later on the WebView's thread, outside this try.
        try {
            mutableLoading.value = true

            // Start performance trace if available
            val performanceHeaders = performanceTracer?.let { tracer ->

                // Finish the previous trace if it's still active
                activeTraceUrl?.let { currentUrl ->
                    tracer.finishTrace(urlPattern = currentUrl, isSuccess = true)
                }

                // Any trace still open from an earlier load has just been finished as successful,
                // so at most one trace is active; the key returned here is what onPageFinished and
                // onReceivedError later close.
                val (traceUrl, headers) = tracer.startPageSpan(url)

                activeTraceUrl = traceUrl
                Logger.info(
                    "loadUrl: Started trace for URL: $url, traceparent: ${headers["traceparent"]}",
                    "PlatformWebViewClientKMP"
                )
                headers
            } ?: emptyMap()

            // Add the discrimination id header
            val baseHeaders =
                performanceHeaders + mapOf("discrimination-id" to AppConfig.getDiscriminationId())

            // Map plus gives the right side priority, so discrimination-id replaces any tracer
            // header with the same key; loadUrl runs after this method returns.
            webView.post {
                webView.loadUrl(url, baseHeaders)
            }
        } catch (e: Exception) {
            Logger.info(
                "WebViewClientKMP Android: Error loading URL with headers: ${e.message}",
                "PlatformWebViewClientKMP"
            )
            // The loading flag is cleared only when the header setup throws.
            mutableLoading.value = false
        }
    }

    /**
     * Clears all cookies and flushes them, then SILENT_LOGOUT goes through handleSessionEvent to
     * reload the current URL with loading shown.
     */
    override fun clearSession(session: WebViewClearSession) {
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
        handleSessionEvent(SessionEvent.SILENT_LOGOUT)
    }

    /**
     * Reloads a link with a non-http(s) scheme on an allowed host over `https`.
     * Returns `true` when handled (caller should `return true`).
     */
    fun handleCustomSchemeLink(request: WebResourceRequest?): Boolean {
        // A null request or null URL returns false and leaves the navigation to the caller.
        val url = request?.url ?: return false
        val urlStr = url.toString()
        val scheme = url.scheme
        val isCustomScheme =
            !scheme.equals("http", ignoreCase = true) &&
                    !scheme.equals("https", ignoreCase = true)
        val hostMatches =
            allowedDomains.any { dom -> hostMatchesDomain(url.host, dom) }
        if (!isCustomScheme || !hostMatches || !urlStr.contains("://")) return false
        val fallback = "https://" + urlStr.substringAfter("://")
        // A request without a method counts as GET; non-GET requests are re-sent as an empty POST
        // without headers, and GET goes through loadUrlWithHeaders with tracing.
        val verb = request.method?.uppercase() ?: "GET"
        Logger.info(
            "handleInAppCustomSchemeLink: reloading custom-scheme link ($verb) over https: $fallback",
            "PlatformWebViewClientKMP"
        )
        if (verb != "GET") {
            mutableLoading.value = true
            webView.postUrl(fallback, ByteArray(0))
        } else {
            loadUrlWithHeaders(fallback)
        }
        return true
    }

    /**
     * Injects the window variables once per load, then reports DID_FINISH_URL_NAVIGATION on every
     * call, even with a null URL, stops the load trackers and clears the loading flag.
     */
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        if (url != null && url != lastCommittedUrl) {
            Logger.info(
                "onPageCommitVisible: Injecting window variables for $url",
                "PlatformWebViewClientKMP"
            )
            // Uses the feature flags cached in initWebViewClient, not fresh remote-config values.
            injectWindowVariables(
                webView = webView,
                allowBiometricLogin = isBiometricLoginAllowed,
                allowNativeLogin = isLoginNativeAllowed,
                allowWebNotificationToggle = isWebNotificationToggle
            )
            lastCommittedUrl = url
        }

        // This local name shadows the property, so the callback is reached through this.userAction
        // below.
        val userAction = NativeAction.DID_FINISH_URL_NAVIGATION
        userAction.payload = url
        this.userAction.invoke(userAction)

        if (url != null) {
            // Stop load tracking
            WebviewURLLoaderTracker.stopTrackingForURL(url)
            // Stops the per-URL tracking that onPageStarted began, together with the tab tracking
            // keyed by the same URL.
            NativeHomePerformanceTracker.stopTrackingForTab(url)
        }

        // Loading counts as finished once content is visible, before onPageFinished.
        mutableLoading.value = false
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        Logger.info(
            "onPageFinished: $url progress : ${view?.progress}",
            "PlatformWebViewClientKMP"
        )
        // A null view counts as fully loaded. The token-removal script runs from 30% progress, but
        // traces end only at 100, so at 80% the script runs and the trace stays open.
        val progress = view?.progress ?: 100
        if (progress >= 30) {
            injectRemoveTokenScript(webView = webView)
        }
        // Only end trace when page is fully loaded (progress == 100)
        if (progress == 100) {
            if (!firstContentLoaded) {
                // Stops and removes the app-wide FIRST_CONTENT_LOAD trace on this client's first
                // full load only.
                ListenerRegistry.traceStore.traces["FIRST_CONTENT_LOAD"]?.stop()
                ListenerRegistry.traceStore.traces.remove("FIRST_CONTENT_LOAD")
                firstContentLoaded = true
            }

            // The trace is finished as successful and cleared, so a later error or load does not
            // finish it a second time.
            activeTraceUrl?.let { urlPattern ->
                performanceTracer?.finishTrace(
                    urlPattern = urlPattern,
                    isSuccess = true
                )
                Logger.info(
                    "onPageFinished: Ended trace for URL loading: ${url ?: "unknown"}",
                    "PlatformWebViewClientKMP"
                )
                activeTraceUrl = null
            }
            Logger.info(
                "onPageFinished: Page fully loaded for ${url ?: "unknown"}",
                "PlatformWebViewClientKMP"
            )
        }
        // The superclass is notified after all local handling.
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        Logger.info("onPageStarted: $url", "PlatformWebViewClientKMP")
        // A null URL is stored as the text "null", because of the string template.
        val currentCountry = StateUtils.current().toString()
        mutableUrlState.value = Pair("$url", currentCountry)
        // Records the page start so that later error reports can resolve a referrer and a
        // navigation chain.
        cookieChain.onPageStarted(url)

        // Check if the URL contains the notification settings path
        if (url?.contains("my-accounts/notification-settings") == true) {
            // Reaching the notification-settings page asks the app to report whether notifications
            // are enabled.
            userAction.invoke(NativeAction.IS_NOTIFICATION_ENABLED)
        }

        // Start load tracking for the new URL
        url?.let {
            WebviewURLLoaderTracker.startTrackingForURL(it)
            // Loading is cleared here for any non-null URL; onPageCommitVisible clears it again at
            // commit.
            mutableLoading.value = false
        }
        // The reset lets onPageCommitVisible inject the window variables for this load.
        lastCommittedUrl = null

        super.onPageStarted(view, url, favicon)
    }

    /**
     * Custom-scheme main-frame requests on allowed hosts are reloaded over https and return early,
     * without logging. Other errors are fully handled only for non-API paths on the primary host
     * or its subdomains, and every remaining error is logged at the end.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        // Custom-scheme main-frame navigations are reloaded instead of reported as errors
        if (request?.isForMainFrame == true && handleCustomSchemeLink(request)) {
            return
        }
        super.onReceivedError(view, request, error)

        val requestUrl = "${request?.url}"
        // A null request counts as main frame here, while onReceivedHttpError treats it as not
        // main frame.
        val isForMainFrame = request?.isForMainFrame ?: true
        val referrer = cookieChain.resolveReferrer(request)

        val host = request?.url?.host
        if (hostMatchesDomain(host, "primary-site.example")) {
            val path = request?.url?.path
            // A null path, or any path containing "/api/", skips the loading reset, trace failure
            // and reports.
            if (path != null && !path.contains("/api/", ignoreCase = true)) {
                mutableLoading.value = false

                // Mark trace as error if active
                activeTraceUrl?.let { urlPattern ->
                    performanceTracer?.finishTrace(
                        urlPattern = urlPattern,
                        isSuccess = false,
                        errorMessage = error?.description?.toString() ?: "Unknown error",
                        errorCode = error?.errorCode?.toString()
                    )
                    Logger.info(
                        "onReceivedError: Marked trace as error for URL: $requestUrl isMainFrame: $isForMainFrame referrer: $referrer",
                        "PlatformWebViewClientKMP"
                    )
                    activeTraceUrl = null
                }

                val description = error?.description?.toString()
                // Finds the first known pattern contained in the error description, ignoring case;
                // the matched pattern text, not the URL, goes into failedUrl.
                val patternMatches = description?.let { errorText ->
                    LoadingErrorPatterns.patterns.find { pattern ->
                        errorText.contains(pattern, ignoreCase = true)
                    }
                }
                if (patternMatches != null) {
                    val failure = NativeAction.WEB_VIEW_LOADING_FAILED
                    failure.payload = WebViewLoadingError(
                        url = requestUrl,
                        errorCode = "${error?.errorCode}",
                        failedUrl = patternMatches
                    )
                    userAction.invoke(failure)
                }

                // The chain is logged only when reportRedirectLoop returns true.
                if (cookieChain.reportRedirectLoop(
                        view,
                        requestUrl,
                        "${error?.errorCode}",
                        "${error?.description}",
                        isForMainFrame,
                        referrer,
                        null,
                        false,
                    )
                ) {
                    Logger.info(
                        "onReceivedError: Reported fa_webview_error for $requestUrl chain: ${cookieChain.navChainSummary()}",
                        "PlatformWebViewClientKMP"
                    )
                }
            }
        }
        // Reached for every error that was not handled as a custom-scheme link, whatever its host.
        Logger.info(
            "onReceivedError: ${request?.url} ${error?.errorCode} ${error?.description} isMainFrame: $isForMainFrame referrer: $referrer",
            "PlatformWebViewClientKMP"
        )
    }

    // Reports HTTP errors of main-frame page loads on the primary host.
    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        // Reports only main-frame responses for the primary host or its subdomains whose path is
        // present and contains no "/api/".
        super.onReceivedHttpError(view, request, errorResponse)
        val isMainFrame = request?.isForMainFrame ?: false
        if (!isMainFrame) return

        // The request is non-null here, because a null request set isMainFrame to false and
        // returned above.
        val requestUrl = request!!.url.toString()
        val referrer = cookieChain.resolveReferrer(request)

        val host = request.url.host ?: return
        if (!hostMatchesDomain(host, "primary-site.example")) return

        // Skip API endpoints
        val path = request.url.path
        if (path == null || path.contains("/api/", ignoreCase = true)) return

        // A missing response is reported with status -1 and an empty reason phrase.
        val statusCode = errorResponse?.statusCode ?: -1
        if (cookieChain.reportHttpError(
                view,
                requestUrl,
                statusCode,
                errorResponse?.reasonPhrase ?: "",
                isMainFrame,
                referrer,
                null,
                false,
            )
        ) {
            Logger.info(
                "onReceivedHttpError: Reported fa_webview_http_error for $requestUrl status: ${errorResponse?.statusCode} chain: ${cookieChain.navChainSummary()}",
                "PlatformWebViewClientKMP"
            )
        }
    }

    override fun setCookie(
        url: String,
        name: String,
        value: String,
        maxAge: Int,
        callback: ((Boolean) -> Unit)?,
        sameSite: String?
    ) {
        val sameSiteSuffix = sameSite?.let { "; SameSite=$it" } ?: ""
        val cookieString =
            "$name=$value; Domain=${URL(url).host}; Path=/; Secure=TRUE; Max-Age=$maxAge$sameSiteSuffix"
        // The Kotlin callback is wrapped as a ValueCallback, and a null callback is passed on as
        // null.
        return cookieManager.setCookie(
            url,
            cookieString,
            callback?.let { ValueCallback<Boolean> { result -> it.invoke(result) } }
        )
    }

    /**
     * Lets callers end the loading state when no page callback will do it.
     */
    override fun resetLoading() {
        mutableLoading.value = false
    }

    /**
     * Checks run in order: record the request, custom scheme, external host, home, native deposit,
     * native registration, native login and vertical routes, with the first match winning.
     * Returning true stops the WebView from loading the URL itself.
     */
    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val url = request?.url
        val urlStr = "$url"
        cookieChain.onResourceRequest(request)
        if (handleCustomSchemeLink(request)) {
            return true
        }
        Logger.info(
            "shouldOverrideUrlLoading HOST : ${url?.host}",
            "PlatformWebViewClientKMP"
        )
        // Yields the first allowed domain that matches the host, or null when the URL or its host
        // is absent or unmatched.
        val hasAllowedHost = allowedDomains.find { key ->
            (url != null && hostMatchesDomain(url.host, key))
        }

        if (hasAllowedHost == null) {
            Logger.info("PlatformWebViewClientKMP: External URL detected: $url", "PlatformWebViewClientKMP")

            val intent: Intent
            // Dial links open the dialer; email and other links both use ACTION_VIEW, and those
            // two branches differ only in their log line.
            if (UrlMatchers.dial.matches(urlStr)) {
                Logger.info("PlatformWebViewClientKMP: Creating DIAL intent for: $url", "PlatformWebViewClientKMP")
                intent = Intent(Intent.ACTION_DIAL, url)
            } else if (UrlMatchers.email.matches(urlStr)) {
                Logger.info("PlatformWebViewClientKMP: Creating VIEW intent for email: $url", "PlatformWebViewClientKMP")
                intent = Intent(Intent.ACTION_VIEW, url)
            } else {
                Logger.info("PlatformWebViewClientKMP: Creating VIEW intent for general URL: $url", "PlatformWebViewClientKMP")
                intent = Intent(Intent.ACTION_VIEW, url)
            }

            // The activity starts from the application context rather than an activity, so it
            // needs a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // Send analytics event for the external URL
            val intentData = mutableMapOf("url" to "$url")

            // Each reporter's failure is printed and skipped, so the remaining reporters still
            // receive the event.
            reportersFor(ReportProvider.FIREBASE).forEach { reporter ->
                try {
                    reporter.logEvent(
                        "fa_webview_open_external_url",
                        intentData.toMap()
                    )
                } catch (e: Exception) {
                    println("Error reporting event: ${e.message}")
                }
            }

            Logger.info("PlatformWebViewClientKMP: Analytics event sent: fa_webview_open_external_url, url: $url", "PlatformWebViewClientKMP")

            // Returns true whether or not the activity starts, so the WebView never loads an
            // external URL itself.
            return try {
                Logger.info("PlatformWebViewClientKMP: Attempting to start activity for intent: $intent", "PlatformWebViewClientKMP")
                _applicationContext.startActivity(intent)

                Logger.info("PlatformWebViewClientKMP: Successfully started activity for: $url", "PlatformWebViewClientKMP")

                true
            } catch (e: Exception) {
                Logger.info("PlatformWebViewClientKMP: Error starting activity for URL: $url, Exception: ${e.message}", "PlatformWebViewClientKMP"
                )

                // Send error analytics event
                val errorData = mutableMapOf("url" to "$url", "message" to (e.message ?: "Unknown error"))
                reportersFor(ReportProvider.FIREBASE).forEach { reporter ->
                    try {
                        reporter.logEvent(
                            "fa_webview_external_url_error",
                            errorData.toMap()
                        )
                    } catch (ex: Exception) {
                        println("Error reporting event: ${ex.message}")
                    }
                }

                true
            }
        }
        if ("$url" == AppConfig.getSiteBaseUrl() + "home") {
            return if (RemoteConfigService.getFirebaseBoolean("enable_home_feature")) {
                val destinationUrl = "$url"
                val currentCountry = StateUtils.current().toString()
                mutableUrlState.value = Pair(destinationUrl, currentCountry)
                true
            } else {
                loadUrlWithHeaders(AppConfig.getSiteBaseUrl())
                true
            }
        }

        // Intercept native deposit flow (enabled by remote config)
        val isDepositPath = url?.path?.contains("account/payments/deposit") == true
        // Opens the native deposit screen with location=account only when the flag is on;
        // otherwise the URL continues through the later checks.
        if (isDepositPath && RemoteConfigService.getFirebaseBoolean("allow_native_deposit")) {
            appConfig.navigator.open(
                OpenNativeTarget(
                    page = PageTarget.DEPOSIT,
                    params = mapOf("location" to "account"),
                )
            )
            return true
        }

        // The query is dropped before the suffix check: ".../registration?x=1" matches, but
        // ".../registration/step2" does not. With the flag off, the URL falls through.
        val isRegistrationUrl = url.toString().substringBefore("?").endsWith("/registration", ignoreCase = true)
        if (isRegistrationUrl) {
            if (RemoteConfigService.getFirebaseBoolean("allow_native_registration")) {
                val action = NativeAction.SEND_EVENT_TO_APP
                action.payload = RegistrationEvent("openNativeScreen", "registration", "")
                userAction.invoke(action)
                return true
            }
        }

        // The group is redirect_to_home when the URL contains the home URL or "urlAfterLogin=/"
        // (which also matches "urlAfterLogin=/casino"), and redirect_to_vertical otherwise.
        if (RemoteConfigService.getFirebaseBoolean("allow_native_login") && NativeLoginMatcher.isLoginUrl("$url")) {
            // Choose where to go after the native login
            val group =
                if ("$url".contains(AppConfig.getSiteBaseUrl() + "home") || "$url".contains("urlAfterLogin=/")) {
                    "redirect_to_home"
                } else {
                    "redirect_to_vertical"
                }
            // The redirect group is stored before the native login opens, so the login flow can
            // read it.
            appNavigator.setLoginRedirect(group)
            userAction.invoke(NativeAction.OPEN_NATIVE_LOGIN)
            return true
        } else {
            // The three resolvers are tried in order and the first non-null route is sent to the
            // app; they run only when the native-login branch is not taken.
            val verticalRoute = VerticalRoutes.resolveRoute("$url")
                ?: VerticalRoutes.resolveAltRoute("$url")
                ?: VerticalRoutes.resolveFallbackRoute("$url")
            if (verticalRoute != null) {
                Logger.info(
                    "shouldOverrideUrlLoading: native vertical URL intercepted, url=$url",
                    "PlatformWebViewClientKMP"
                )
                val action = NativeAction.SEND_EVENT_TO_APP
                action.payload = verticalRoute
                userAction.invoke(action)
                return true
            }
        }

        // Anything not intercepted above falls back to the WebViewClient default.
        return super.shouldOverrideUrlLoading(view, request)
    }
}
