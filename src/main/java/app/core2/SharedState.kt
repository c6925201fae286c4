/*
 * One class serves several roles: each constructor fills four untyped slots, and each method casts
 * those slots back to the types its role expects. The constructor taking a scope, navigation
 * callback, cookie manager and tracer feeds createWebView, and the loader-state constructor feeds
 * loadUrlFromRedirection, which also reads holder as an optional callback. The kind-only
 * constructor builds the empty collections that dfs reads. charAt and appendQuery read holder
 * directly, so a caller must assign it first.
 */
package app.core2

import android.content.Context
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.collection.SimpleArrayMap
import androidx.core.util.Pools

import applog.AppLog
import callbacks.NavigationCallback
import config.WebConfig
import controllers.WebviewController
import ids.IdGenerator
import scopes.LoaderScope
import tasks.WebViewTask
import tracing.WebViewPerformanceTracer
import urls.UrlComparator
import webviews.TypeChangeCallback
import webviews.UrlLoader
import webviews.WebviewClientHandler
import webviews.WebviewConfig
import webviews.WebviewLoaderState
import webviews.WebviewType
import webviews.currentType
import webviews.lastUrlChanged
import webviews.load
import app.webview.isLoading

import java.net.URL

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Multi-purpose holder: [kind] selects which role an instance plays and
 * therefore how [primary], [secondary], [extra] and [holder] are to be read.
 */
class SharedState {


    var kind = 0

    var primary: Any? = null

    var secondary: Any? = null

    var extra: Any? = null

    var holder: Any? = null

    /**
     * Only kind is stored, so all four slots stay null until assigned.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(primary: Any?,
                secondary: Any?,
                extra: Any?,
                holder: Any?,
                kind: Int
    ){
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.extra = extra
        this.holder = holder
    }

    /**
     * The multiple-WebView client's section WebView factory (createWebView): [scope] launches each
     * WebView's set-up task, [navigationCallback] tells the section clients which hosts are the
     * app's own, [cookieManager] takes the app cookie and [performanceTracer] traces the page loads.
     */
    constructor(scope: LoaderScope, navigationCallback: NavigationCallback, cookieManager: CookieManager, performanceTracer: WebViewPerformanceTracer?) {
        kind = 23
        primary = scope
        secondary = navigationCallback
        extra = cookieManager
        holder = performanceTracer
    }

    constructor(state: WebviewLoaderState){
        kind = 24
        primary = state
        secondary = null
        extra = null
    }

    /**
     * Kind 16 gets map-style containers; any other kind gets a pool of ten, an adjacency map, a
     * list and a set, and dfs reads the adjacency map from secondary.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            16 -> {
                primary = ArrayMap<Any?, Any?>(0)
                secondary = SparseArray<Any?>()
                extra = LongSparseArray<Any?>()
                holder = ArrayMap<Any?, Any?>(0)
            }
            else -> {
                primary = Pools.SimplePool<Any>(10)
                secondary = SimpleArrayMap<Any?, Any?>(0)
                extra = ArrayList<Any?>()
                holder = HashSet<Any?>()
            }
        }
    }

    fun charAt(index: Int): Char {
        val range = holder as IntRange
        if (index < range.first || index > range.last) {
            return '\u0000'
        }
        return (extra as CharSequence)[index]
    }

    fun loadUrlFromRedirection(
        url: String,
        type: WebviewType,
        notify: Boolean,
        webviewUrl: String,
        loader: UrlLoader) {
        val state = primary as WebviewLoaderState
        // The comparison only decides whether a load happens; the type and the last-URL state are
        // updated either way.
        val isSameUrl = UrlComparator.isSame(webviewUrl, url)
        AppLog.log(Log.INFO,
            "loadURLFromRedirection() -> url=$url targetType=$type webviewUrl=$webviewUrl shouldLoad=${!isSameUrl}",
            "WebviewRedirectionHandler")
        // The callback, if present, sees the new type before the state values change.
        val callback = holder as TypeChangeCallback?
        if (callback != null) {
            callback.invoke(type, notify)
        }
        state.currentType.value = type
        // A new id makes each Pair a different value, even when the same url is redirected to
        // twice.
        state.lastUrlChanged.value = Pair(url, IdGenerator.newId().toString())
        if (!isSameUrl) {
            // The loading flag is raised before the load starts, and only when a load actually
            // follows.
            state.isLoading.update { true }
            loader.load(url, emptyMap())
        }
    }

    fun appendQuery(key:String,value:String) {
        // An empty holder starts the query with "?". From "", adding a=1 and then b=2 gives "?a=1"
        // and then "?a=1&b=2".
        val separator = if ((this.holder as String).isEmpty()) "?" else "&"
        this.holder = this.holder as String +separator+key+"="+value
    }

    fun createWebView(
        context: Context, type: WebviewType, featureFlags: WebviewConfig, controller: WebviewController
    ): Pair<WebView, WebviewClientHandler> {
        val webView = WebView(context)

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webView.clipToOutline = true

        webView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

        webView.settings.apply {
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            javaScriptEnabled = true
        }

        val ua = webView.settings.userAgentString

        // The suffix is added to the WebView's default agent string rather than replacing it.
        webView.settings.userAgentString = ua + WebConfig.userAgentSuffix()

        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = false
        webView.settings.domStorageEnabled = true
        val baseUrl = WebConfig.baseUrl()
        // The cookie's domain is the host of the configured base URL, so it is sent to that host.
        val cookie = "AppId=ExampleApp; Domain=" + URL(baseUrl).host + "; Path=/; Secure=TRUE; Max-Age=31556926"
        (extra as CookieManager).setCookie(baseUrl, cookie, null)

        // The handler gets the callback and the tracer that were held in secondary and holder.
        val handler = WebviewClientHandler(type, featureFlags, secondary as NavigationCallback, holder as WebViewPerformanceTracer?)
        webView.webViewClient = handler
        (primary as LoaderScope).launch(block = WebViewTask(controller, webView, type, null, 14))
        return Pair(webView, handler)
    }

    /**
     * Produces a post-order of the graph in secondary: a node is appended only after everything it
     * points to. With a→[b] and b→[c], dfs(a) yields [c, b, a]. A node with no entry in the map
     * counts as a leaf. Reaching a node that is still on the current path, as in a→b→a, throws.
     */
    fun dfs(node: Any?, result: ArrayList<Any?>, visiting: HashSet<Any?>) {
        if (result.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        val edges = (secondary as SimpleArrayMap<Any?, ArrayList<Any?>>).get(node)
        if (edges != null) {
            val size = edges.size
            for (i in 0 until size) {
                dfs(edges[i], result, visiting)
            }
        }
        // Removing the node from the current path keeps a node reached again through another
        // branch from counting as a cycle. The result check above then skips it.
        visiting.remove(node)
        result.add(node)
    }

}
