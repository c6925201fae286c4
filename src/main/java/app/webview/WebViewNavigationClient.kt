/*
 * Decides, for one section's WebView, whether each navigation loads in place or is taken over, and
 * mirrors page progress to its owner through the callback properties. shouldOverrideUrlLoading
 * runs its checks in a fixed order: external links, the home URL, the redirect resolver, the
 * deposit and registration paths, then native routes; the first match wins and returns true. The
 * page callbacks share mutable per-page state (currentUrl, committedUrl, lastError,
 * lastFinishedUrl) that onPageStarted resets. A blocked error stored in lastError silences the
 * commit and finish handlers until the next page start.
 */
package app.webview

import android.content.Intent
import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import callbacks.CallbackEvent
import events.ErrorPatterns
import events.ExternalLinks
import events.LinkRules
import events.NativeRoutes
import app.events.NavigationTracker
import app.events.WebViewLoadingError
import tracing.WebViewPerformanceTracer
import logging.Logger2
import navigation.NavigationHolder
import app.navigation4.OpenNativeTarget
import app.navigation4.PageTarget
import app.navigation4.SiteConfig
import app.chat.RemoteConfigService
import analytics2.NativeHomePerformanceTracker
import analytics2.WebviewURLLoaderTracker
import webviewutils.injectWindowVariables
import webviewutils.onPageProgressed

/**
 * WebViewClient for a section's WebView.
 * Handles URL validation, redirection, and page lifecycle events.
 */
class WebViewNavigationClient(
    private val webViewType: SectionType,
    private val webViewConfig: WebViewFeatureFlags,
    private val internalUrlChecker: (url: String) -> Boolean,
    performanceTracer: WebViewPerformanceTracer?,
) : WebViewClient() {

    /**
     * Called from doUpdateVisitedHistory, from onPageStarted when notifications are not skipped,
     * and from both branches of the home interception.
     */
    var onUrlChanged: ((newUrl: String) -> Unit)? = null
    /**
     * Receives true when a page with a non-null URL starts, and false on an error-free commit or
     * on a site page error.
     */
    var onLoadingChanged: ((loading: Boolean) -> Unit)? = null
    /**
     * Returns true when it handled the URL itself. A null resolver counts as handled for the home
     * redirect (?: true) but as not handled in the generic redirect check.
     */
    var urlRedirectResolver: ((url: String, client: WebViewNavigationClient) -> Boolean)? = null
    /**
     * While true, URL changes are not reported, the generic redirect check is skipped and
     * blocked-error events are not sent. An error-free commit or a site page error sets it back to
     * false.
     */
    var skipUrlChangeNotification: Boolean = false
    /**
     * Set to false on an error-free commit and on site page errors.
     */
    var pageLoading = false
    /**
     * Last URL reported to onUrlChanged. doUpdateVisitedHistory compares against it so the same
     * URL is not reported twice.
     */
    var currentUrl: String? = null
    /**
     * Set only when an error description matches a blocked pattern. While non-null,
     * onPageCommitVisible and onPageFinished do nothing, until onPageStarted clears it.
     */
    private var lastError: WebResourceError? = null
    /**
     * Public mirror of a blocked error since the last page start; the same reset applies.
     */
    var blockedError: Boolean = false
    /**
     * Fired at most once per URL between page starts, and only from onPageFinished.
     */
    var onPageLoaded: ((url: String) -> Unit)? = null
    /**
     * Resolved on first native navigation; SYNCHRONIZED mode builds the holder only once, even
     * with concurrent first access.
     */
    private val lazyNavigator: Lazy<NavigationHolder> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppNativeDepsEntryPoint().navigationHolder }
    /**
     * URL whose window variables were last injected. onPageStarted nulls it, so reloading the same
     * URL injects again.
     */
    private var committedUrl: String? = null
    /**
     * Never reset, so the FIRST_CONTENT_LOAD trace is stopped at most once per client.
     */
    var firstContentLoaded: Boolean = false
    /**
     * Deduplicates onPageLoaded; it holds "" when the finished URL was null.
     */
    var lastFinishedUrl: String? = null

    /**
     * No-op by default. Each event's payload is assigned on the event instance just before it is
     * passed in.
     */
    var onEvent: (callbackEvent: CallbackEvent) -> Unit = {}

    /**
     * Fed every page start and resource request, so error reports can resolve a referrer and a
     * navigation chain.
     */
    private val analyticsReporter = NavigationTracker()

    // Logs at info priority under this client's tag.
    private inline fun logcat(message: () -> String) {
        Logger2.log(4, message(), "MultiplesWebViewClient")
    }

    override fun doUpdateVisitedHistory(
        view: WebView?,
        url: String?,
        isReload: Boolean
    ) {
        super.doUpdateVisitedHistory(view, url, isReload)
        // A history update for a URL onPageStarted already reported is dropped. For example, if
        // start set currentUrl to X, a later history entry for X sends nothing.
        if (url != null && !skipUrlChangeNotification && url != currentUrl) {
            logcat { "doUpdateVisitedHistory() -> url: $url webViewType: $webViewType isReload: $isReload" }
            currentUrl = url
            onUrlChanged?.invoke(url)
        }
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // Nothing in this block runs after a blocked error: no injection, no finish event, no
        // tracker stop and no loading=false.
        if (lastError == null) {
            // Inject the window variables once per committed URL.
            if (view != null && url != committedUrl) {
                logcat { "onPageCommitVisible() -> Injecting window variables for ${url ?: "unknown"} webViewType: $webViewType" }
                view.injectWindowVariables(
                    webViewConfig.isBiometricLoginAllowed,
                    webViewConfig.isNativeLoginEnabled,
                    webViewConfig.isWebNotificationToggle
                )
                committedUrl = url
            }
            // An error-free commit ends any skip window, so later navigations notify again.
            skipUrlChangeNotification = false
            onEvent.invoke(CallbackEvent.DID_FINISH_URL_NAVIGATION.apply { payload = url })

            // Stop URL load tracking
            url?.let {
                WebviewURLLoaderTracker.stopTrackingForURL(it)
                NativeHomePerformanceTracker.stopTrackingForTab(it)
            }
            logcat { "runOnFinishCode() -> url: $url webViewType: $webViewType skipURLChangeNotification: $skipUrlChangeNotification" }
            pageLoading = false
            onLoadingChanged?.invoke(false)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (lastError == null) {
            logcat {
                "onPageFinished() -> url: $url " +
                        "progress: ${view?.progress} webViewType: $webViewType"
            }

            // A null view counts as fully loaded, so every threshold below passes.
            val progress = view?.progress ?: 100

            // Notify the page-loaded callback once progress reaches 70
            if (progress >= 70) {
                val currentUrl = url ?: ""
                if (currentUrl != lastFinishedUrl) {
                    lastFinishedUrl = currentUrl
                    onPageLoaded?.invoke(currentUrl)
                }
            }

            if (progress >= 30) {
                view?.onPageProgressed()
            }

            if (progress == 100 && !firstContentLoaded) {
                val traces = ListenerRegistry.traceRegistry.traces
                val trace = traces["FIRST_CONTENT_LOAD"]
                trace?.stop()
                // The entry is removed after stopping, so the registry no longer holds the
                // finished trace.
                traces.remove("FIRST_CONTENT_LOAD")
                firstContentLoaded = true
            }
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        logcat { "onPageStarted() -> url: $url webViewType: $webViewType skipURLChangeNotification: $skipUrlChangeNotification" }

        // Record the navigation so later errors can be attributed to a referrer.
        analyticsReporter.onPageStarted(url)

        // A null URL neither notifies nor starts tracking, and the loading state is left
        // unchanged.
        url?.let {
            if (!skipUrlChangeNotification) {
                currentUrl = it
                onUrlChanged?.invoke(it)
            }

            // Start URL load tracking
            WebviewURLLoaderTracker.startTrackingForURL(it)
            onLoadingChanged?.invoke(true)
        }

        // Substring match, so any URL containing this path, with query or not, emits the event.
        if (url != null && url.contains("my-accounts/notification-settings")) {
            onEvent.invoke(CallbackEvent.IS_NOTIFICATION_ENABLED)
        }
        // The resets run after the notifications above, so errors and finish handling of the
        // previous page cannot leak into this one.
        committedUrl = null
        lastError = null
        blockedError = false
        lastFinishedUrl = null
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // With a null request this is the string "null", not null.
        val url = request?.url.toString()
        // A null request is treated as main frame in the logs and the report.
        val isMainFrame = request?.isForMainFrame ?: true
        val referrer = analyticsReporter.resolveReferrer(request)

        // Errors from hosts without site.example in them are ignored entirely: no state change, no
        // report.
        if (request?.url?.host?.contains("site.example", ignoreCase = true) == true) {
            // Filter out API-related errors
            if (request.url.path?.contains("/api/", ignoreCase = true) == false) {
                pageLoading = false
                onLoadingChanged?.invoke(false)

                // Check for blocking errors by their description
                if (error?.description != null) {
                    val description = error.description.toString()
                    // Picks the first pattern that the description contains, ignoring case. This
                    // local shadows the field and holds the matched pattern, which is why the
                    // field is written through this.
                    val blockedError = ErrorPatterns.blocked.firstOrNull { pattern ->
                        description.contains(pattern, ignoreCase = true)
                    }

                    if (blockedError != null) {
                        // Storing the error here makes the later commit and finish callbacks for
                        // this page no-ops.
                        lastError = error
                        this.blockedError = true
                        if (!skipUrlChangeNotification) {
                            onEvent.invoke(
                                CallbackEvent.WEB_VIEW_LOADING_FAILED.apply {
                                    payload = WebViewLoadingError(
                                        url = url,
                                        error = error.errorCode.toString(),
                                        blockedError = blockedError
                                    )
                                },
                            )
                        }

                        logcat {
                            "onReceivedError() -> Found error (blocker) during webView load " +
                                    "${request.url} ${error.errorCode} ${error.description} " +
                                    "isMainFrame: $isMainFrame referrer: $referrer"
                        }
                    }
                } else {
                    // Reached only when the description is null. A non-null description that
                    // matches no pattern falls through without a log.
                    logcat {
                        "onReceivedError() -> Skip error (non-blocker) during webView load " +
                                "${request.url} ${error?.errorCode} ${error?.description} " +
                                "isMainFrame: $isMainFrame referrer: $referrer"
                    }
                }

                // A null error yields the strings "null" for both values.
                val errorCode = error?.errorCode.toString()
                val errorDescription = error?.description.toString()

                // Runs for every site non-API error, blocked or not; its result only gates the log
                // below.
                val fired = analyticsReporter.reportRedirectLoop(
                    view = view,
                    url = url,
                    errorCode = errorCode,
                    errorDescription = errorDescription,
                    isMainFrame = isMainFrame,
                    referrer = referrer,
                    webViewType = webViewType.name,
                    skipURLChangeNotification = skipUrlChangeNotification
                )

                if (fired) {
                    logcat {
                        "onReceivedError() -> Log fa_webview_error analytic error " +
                                "${request.url} ${error?.errorCode} ${error?.description} " +
                                "isMainFrame: $isMainFrame referrer: $referrer " +
                                "chain: ${analyticsReporter.navChainSummary()}"
                    }
                }

                // Reset skipUrlChangeNotification after processing an error
                skipUrlChangeNotification = false
            }
        }
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        response: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, response)

        val isMainFrame = request?.isForMainFrame == true
        // Only main-frame responses are considered; subresource HTTP errors are dropped.
        if (!isMainFrame || request == null) return

        val url = request.url.toString()
        val referrer = analyticsReporter.resolveReferrer(request)

        // Only report page-level HTTP errors of the site's own host
        if (request.url.host?.contains("site.example", ignoreCase = true) == true &&
            request.url.path?.contains("/api/", ignoreCase = true) == false
        ) {
            // A missing response is reported as status -1 with an empty message.
            val statusCode = response?.statusCode ?: -1
            val statusMessage = response?.reasonPhrase.orEmpty()
            val fired = analyticsReporter.reportHttpError(
                view = view,
                url = url,
                statusCode = statusCode,
                statusMessage = statusMessage,
                isMainFrame = isMainFrame,
                referrer = referrer,
                webViewType = webViewType.name,
                skipURLChangeNotification = skipUrlChangeNotification,
            )
            if (fired) {
                logcat {
                    "onReceivedHttpError() -> Reported fa_webview_http_error $url " +
                            "status: ${response?.statusCode} referrer: $referrer " +
                            "chain: ${analyticsReporter.navChainSummary()}"
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        val uri = request?.url
        // A null request makes this "null", which is what internalUrlChecker then receives.
        val url = uri.toString()

        // Record the navigation before any early return.
        analyticsReporter.onResourceRequest(request)

        logcat { "shouldOverrideUrlLoading() -> url: $url host: ${uri?.host} webViewType: $webViewType" }


        // Handle external URLs
        if (!internalUrlChecker.invoke(url)) {
            logcat { "shouldOverrideUrlLoading() -> External link detected: $url" }
            val intent = with(ExternalLinks) {
                when {
                    LinkRules.CALL.matches(url) -> createCallIntent(uri)
                    LinkRules.WEBSITE.matches(url) -> createWebsiteIntent(uri)
                    else -> createWebsiteIntent(uri)
                }
            }.apply {
                // Needed because the activity is started from the application context, which has
                // no task of its own.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            ListenerRegistry.logEvent(
                eventName = "fa_webview_open_external_url",
                params = mapOf("url" to url),
                providers = setOf(ReportProvider.FIREBASE)
            )

            // A failed launch is logged and reported instead of thrown; the load stays cancelled
            // either way.
            try {
                view?.context?.applicationContext?.startActivity(intent)
                logcat { "shouldOverrideUrlLoading() -> Successfully opened external URL: $url" }
            } catch (e: Exception) {
                logcat { "shouldOverrideUrlLoading() -> Error starting activity for URL: $url error: ${e.message}" }
                ListenerRegistry.logEvent(
                    eventName = "fa_webview_external_url_error",
                    params = mapOf(
                        "url" to url,
                        "message" to (e.message ?: "Unknown")
                    ),
                    providers = setOf(ReportProvider.FIREBASE)
                )
            }
            return true
        }

        // Handle home URL redirection
        if (url == "${SiteConfig.baseUrl}home") {
            val isHomeFeatureEnabled = RemoteConfigService.getBoolean("enable_home_feature")

            logcat { "shouldOverrideUrlLoading() -> Home interception url: $url isHomeFeatureEnabled: $isHomeFeatureEnabled" }

            // With the feature on, the URL is only reported and the load cancelled, leaving the
            // owner to react through onUrlChanged.
            if (isHomeFeatureEnabled) {
                currentUrl = url
                onUrlChanged?.invoke(url)
                return true
            }

            val redirectUrl = SiteConfig.baseUrl
            currentUrl = redirectUrl
            onUrlChanged?.invoke(redirectUrl)
            // The resolver gets the first chance at the base URL. Only an explicit false loads it
            // directly; a null resolver counts as handled, so nothing loads.
            val didHandledUrlRedirection = urlRedirectResolver?.invoke(redirectUrl, this) ?: true
            if (!didHandledUrlRedirection) {
                view?.loadUrl(redirectUrl)
                logcat { "shouldOverrideUrlLoading() -> loadUrl for baseUrl: $redirectUrl" }
                return true
            }
            logcat { "shouldOverrideUrlLoading() -> did resolved url redirection for baseUrl: $redirectUrl" }
            return true
        }
        // Resolve redirections only while URL change notifications are not skipped
        if (!skipUrlChangeNotification) {
            // Check if the current URL has a redirection
            val redirectUrl = urlRedirectResolver

            // When the resolver claims the URL, currentUrl is updated but onUrlChanged is not
            // called.
            if (redirectUrl?.invoke(url, this) == true) {
                logcat { "shouldOverrideUrlLoading() -> URL redirection resolved: $url" }
                currentUrl = url
                return true
            }
        }

        // Substring match on the path. With the remote flag off, the URL falls through to the
        // later checks.
        if (uri?.path != null && uri.path!!.contains("account/payments/deposit")) {
            if (RemoteConfigService.getBoolean("allow_native_deposit")) {
                logcat { "shouldOverrideUrlLoading() -> Deposit redirection triggered for: $url" }
                lazyNavigator.value.navigator.navigate(
                    OpenNativeTarget(
                        PageTarget.DEPOSIT,
                        mapOf("location" to "account")
                    )
                )
                return true
            }
        }

        // The query is dropped first, so a registration URL with parameters still matches,
        // ignoring case.
        val pathOnly = url.substringBefore("?")
        if (pathOnly.endsWith("/registration", ignoreCase = true)) {
            if (RemoteConfigService.getBoolean("allow_native_registration")) {
                logcat { "shouldOverrideUrlLoading() -> Native registration triggered for: $url" }
                lazyNavigator.value.navigator.navigate(SiteConfig.parseTarget("registration"))
                return true
            }
        }

        // Native vertical routes open the native "mybets" screen
        val normalized = NativeRoutes.normalize(url)
        if (normalized != null) {
            logcat { "shouldOverrideUrlLoading() -> native vertical URL intercepted, url=$url" }
            // tab and subTab are added only when extraction returns non-null, so the map may be
            // empty.
            val params = buildMap {
                NativeRoutes.extractTab(url)?.let { put("tab", it) }
                NativeRoutes.extractSubTab(url)?.let { put("subTab", it) }
            }
            lazyNavigator.value.navigator.navigate(SiteConfig.parseTarget("mybets", params))
            return true
        }

        // Casino/virtuals URLs are dispatched to the app as events; the webview stays on the current page
        (NativeRoutes.s2s(url) ?: NativeRoutes.fallbackAppEvent(url))?.let { event ->
            logcat { "shouldOverrideUrlLoading() -> native casino/virtuals URL intercepted, url=$url" }
            onEvent.invoke(CallbackEvent.SEND_EVENT_TO_APP.apply { payload = event })
            return true
        }

        // Use default handling for other URLs
        logcat { "shouldOverrideUrlLoading() -> No override, allowing default handling for: $url" }
        // Reached only when no check above claimed the URL.
        return super.shouldOverrideUrlLoading(view, request)
    }

}
