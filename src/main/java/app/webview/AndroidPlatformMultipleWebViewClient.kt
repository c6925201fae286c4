/*
 * Implements the WebViewController over several WebViews: one for each section type that is listed
 * in the config and has its own URL, and one shared WebView for every other type. The init block
 * builds each WebView through SharedState, which is given isHostValid and the shared cookie
 * manager. It reads three remote-config flags and hands the holders to WebViewViewModel. Most
 * later calls delegate to that view model, and JavaScript and cache calls go to the WebView of the
 * current section type. When a tracer is present, each loadUrl ends the previous trace and sends
 * the new trace headers with the request.
 */
package app.webview

import android.content.Context
import android.util.Log
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebView
import tracing.WebViewPerformanceTracer
import session.WebViewClearSession as ResourceSupplier
import navigation.AppNavigator
import analytics2.EventReporter
import app.events.Logger2
import app.chat.RemoteConfigService
import app.events.SessionEvent
import app.core2.SharedState
import app.events.ViewFactory
import app.events.WebViewController
import webaction.WebViewAction as PostLoginLambda
import app.navigation4.AppConfig
import app.navigation4.getSiteBaseUrl
import app.navigation4.discriminationId
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class AndroidPlatformMultipleWebViewClient(
    context: Context,
    private val settings: AppNavigator,
    config: MultipleWebViewsConfig,
    viewFactory: ViewFactory,
    private val traceManager: WebViewPerformanceTracer?
) : WebViewController, StateSource {

    /**
     * Id of the trace started by the latest loadUrl. It is null until the first traced load and is
     * ended by the next one.
     */
    private var traceparent: String? = null

    private val cookieManager: CookieManager = CookieManager.getInstance()
    /**
     * SupervisorJob keeps one failed child, such as a failing navigate in onPostLogin, from
     * cancelling the rest of the scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val viewModel: WebViewViewModel

    init {
        val webViewFactory = SharedState(
            scope,
            ::isHostValid,
            cookieManager,
            traceManager
        )

        // These flags are read once at construction, so later remote-config changes do not reach
        // the WebViews built here.
        val allowBiometricLogin = RemoteConfigService.getFirebaseBoolean("allow_biometric_login")
        val allowNativeLogin = RemoteConfigService.getFirebaseBoolean("allow_native_login")
        val allowWebNotificationToggle = RemoteConfigService.getFirebaseBoolean("allow_web_notification_toggle")
        val featureFlags = WebViewFeatureFlags(allowNativeLogin, allowBiometricLogin, allowWebNotificationToggle)

        val generalList = ArrayList<SingleWebViewHolder>()
        val recycledList = ArrayList<SectionType>()
        // Each SectionType goes into exactly one list: a dedicated holder or the shared WebView's
        // type list.
        for (type in SectionType.entries) {
            // Matching uses the flow string, and only the first config item with that flow counts.
            val item = config.webviews.firstOrNull { it.flow == type.flow }
            // Only types listed in the config and having their own URL get a dedicated WebView
            if (item != null && type.dedicatedUrl != null) {
                val (webView, client) = webViewFactory.createWebView(context, type, featureFlags, viewFactory)
                generalList.add(
                    SingleWebViewHolder(
                        type,
                        webView,
                        client
                    )
                )
            } else {
                recycledList.add(type)
            }
        }

        // The shared WebView is built with type UNKNOWN, even when no type needs it.
        val (sharedWebView, sharedClient) = webViewFactory.createWebView(context, SectionType.UNKNOWN, featureFlags, viewFactory)
        val sharedHolder = SharedWebViewHolder(
            recycledList,
            sharedWebView,
            sharedClient)

        viewModel = WebViewViewModel(
            generalWebViews = generalList,
            recycledWebView = sharedHolder,
            scope = webViewFactory.primary as CoroutineScope
        )

    }

    /**
     * These initializers run in textual order after the init block assigns viewModel, so they must
     * stay below it.
     */
    private val currentTypeFlow: MutableStateFlow<SectionType> = viewModel.currentTypeFlow
    private val contentFlow: MutableStateFlow<SectionType> = viewModel.contentFlow

    private val allowedHosts = setOf("brand-one.example", "brand-two.example")
    private val recycledFlow: MutableStateFlow<SectionType> = viewModel.recycledFlow

    override fun evaluateJavascript(
        script: String
    ) {
        // The script's result is discarded.
        currentWebView().evaluateJavascript(script) { }
    }

    override fun reportEvent(
        name: String,
        params: String
    ) {
        EventReporter.report(name, params)
    }

    override fun attachBridge(
        callback: (app.actions.BridgeAction) -> Unit,
        userId: String
    ) {
        // The WebView is passed as a lambda, so each call resolves the section that is current at
        // that moment.
        viewModel.attachBridge(userId, callback) { currentWebView() }
    }

    override fun getAllowedHosts(): Set<String> {
        return allowedHosts
    }


    override fun onPostLogin(
        postLogin: PostLoginLambda
    ) {
        // Navigation runs on the main dispatcher, and this call returns before it does.
        scope.launch {
            settings.navigate(postLogin)
        }
    }

    override fun flush(
    ) {
        cookieManager.flush()
    }

    override fun onSessionEvent(event: SessionEvent) {
        // The callback is null here; only silentLogout supplies one.
        viewModel.handleSessionEvent(event, null)
    }

    override fun getAdjustAdid(
        url: String
    ): String? {
        val cookieName = "AdjustAdid"
        if (url.isBlank() || cookieName.isBlank()) {
            Logger2.log(Log.INFO, "getCookieFromCookieManager() -> Invalid parameters: URL or cookie name is blank. URL: $url, Name: $cookieName", "AndroidPlatformMultipleWebViewClient")
            return null
        }
        return try {
            val cookieHeader: String? = cookieManager.getCookie(url)
            // Example: the header "a=1; AdjustAdid=x=y; b=2" gives "x=y", because only the first
            // "=" is cut. A null header gives null.
            val cookieValue: String? = cookieHeader?.split("; ")
                ?.firstOrNull { it.startsWith("$cookieName=") }
                ?.substringAfter("=")

            val result = cookieValue
            Logger2.log(Log.INFO, "getCookieFromCookieManager() -> Cookie retrieval for '$cookieName': ${if (result != null) "found" else "not found"}", "AndroidPlatformMultipleWebViewClient")

            result
        } catch (e: Exception) {
            // Any failure is logged and turned into null.
            Logger2.log(Log.INFO, "getCookieFromCookieManager() -> Error retrieving cookie '$cookieName': ${e.message}", "AndroidPlatformMultipleWebViewClient")
            null
        }
    }

    override fun clearCache(
    ) {
        // true also removes the disk cache, and only for the current section's WebView.
        currentWebView().clearCache(true)
    }

    override fun observeContent(
    ): StateFlow<SectionType> = contentFlow

    override fun observeRecycled(): StateFlow<SectionType> = recycledFlow

    override fun loadUrl(
        url: String
    ) {
        // Without a tracer, the only header sent is discrimination-id.
        val headers: Map<String, String> = when (traceManager) {
            null -> emptyMap()
            else -> {
                // End the previous trace before starting a new one
                traceparent?.let {
                    traceManager.endTrace(it, null, null, true)
                }

                // Start a new parent trace for this navigation
                val (traceId, traceHeaders) = traceManager.startTrace(url)
                this.traceparent = traceId
                (emptyMap<String, String>() + traceHeaders).also {
                    Logger2.log(Log.INFO, "loadUrl() -> Started trace for URL: $url, traceparent: ${it["traceparent"]}", "AndroidPlatformMultipleWebViewClient")
                }
            }
        }
        // discrimination-id is added last, so it replaces a trace header of the same name.
        val enhancedHeaders = headers + mapOf("discrimination-id" to AppConfig.discriminationId())

        viewModel.loadUrl(url, enhancedHeaders)

    }

    override fun silentLogout(
        callback: ResourceSupplier
    ) {
        // Cookies are removed for every WebView in the process, then flushed, before the view
        // model handles SILENT_LOGOUT.
        CookieManager.getInstance().apply {
            removeAllCookies(null)
            flush()
        }
        viewModel.handleSessionEvent(SessionEvent.SILENT_LOGOUT, callback)
    }

    /**
     * This returns the mutable flow itself, so callers can change the current section type.
     */
    override fun observeCurrentType(): MutableStateFlow<SectionType> {
        return currentTypeFlow
    }

    override fun setCookie(
        url: String,
        name: String,
        value: String,
        maxAge: Int,
        callback: ((Boolean) -> Unit)?,
        domain: String?
    ) {
        val urlObject = URL(url)
        val cookieString = "$name=$value; " +
                "Domain=${urlObject.host}; " +
                "Path=/; " +
                "Secure=TRUE; " +
                "Max-Age=$maxAge"

        // The wrapped callback receives the Boolean result reported by CookieManager.
        val valueCallback = if (callback != null) {
            ValueCallback<Boolean> { callback(it) }
        } else {
            null
        }

        cookieManager.setCookie(
            url,
            cookieString,
            valueCallback
        )
    }

    override fun stopLoading(
    ) {
        // This only clears the loading flag the UI observes.
        viewModel.sectionStore.isLoading.value = false
    }

    /** Hosts the section WebViews open themselves: the allowed hosts and the site's own host. */
    private fun isHostValid(url: String): Boolean {
        // A URL that cannot be parsed counts as not valid.
        val host = try { URL(url).host } catch (e: Exception) { return false }
        // The match ignores case. For "brand-one.example", "m.brand-one.example" matches by
        // suffix, while "xbrand-one.example" does not, because the suffix needs a leading dot.
        return (allowedHosts + URL(getSiteBaseUrl()).host).any { host.equals(it, true) || host.endsWith(".$it", true) }
    }

    /** The page the current section shows, and whether a section page is loading. */
    override fun getUrlState(): StateFlow<Pair<String?, String?>> = viewModel.sectionStore.reusedPage

    override fun getLoadingState(): StateFlow<Boolean> = viewModel.sectionStore.isLoading

    fun currentWebView(
    ): WebView {
        return viewModel.run {
            val holder = sectionStore.holderFor(currentTypeFlow.value)
            // If the section's holder has no WebView, the default wrapper's WebView is used
            // instead.
            holder.webView ?: (defaultWrapper as AndroidPlatformWebViewWrapper).webView
        }
    }

}
