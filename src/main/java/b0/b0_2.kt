package b0

import android.webkit.WebView
import app.events.ViewFactory
import app.network.TracingInterceptorConfig
import app.webview.AndroidPlatformMultipleWebViewClient
import app.webview.BridgeViewModelHolder
import app.webview.MultipleWebViewsConfig
import app.webview.SectionType
import app.webview.StateSource
import network.ApiClient
import network.ClientSettings
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import tracing.WebViewPerformanceTracer
import webclient.WebViewContract

/**
 * b0.b0_2: a merged lambda class of the app's, picked by kind; the first commit holds its bodies as
 * app/callbacks/DispatchingLambda.kt (the same (first, second, third, kind) shape), which does not
 * compile yet. Written: kind 3, the configuration of the HTTP client's tracing plugin (b0.k2_2 case 1):
 * the client's spans, the settings store and the client's metrics; and kind 20, the web view module
 * app.modules.ModuleDeclarations body 0 declares when remote config's multiple_webviews_pages lists
 * sections (DispatchingLambda case 20): the multiple-WebView client with one WebView per section, the
 * WebView client and section state it gives the shell, and the WebView of the current section.
 */
class b0_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        if (kind == 20) {
            sectionWebViews(p as Module, b as MultipleWebViewsConfig)
            return Unit
        }
        if (kind != 3) throw IllegalStateException("b0.b0_2 kind $kind is not written yet")
        val config = p as TracingInterceptorConfig
        config.span = (a as ApiClient).spans
        config.appSettings = b as settings.SettingsStore
        config.metrics = c as ClientSettings
        return Unit
    }
}

private fun sectionWebViews(module: Module, config: MultipleWebViewsConfig) {
    module.single { AndroidPlatformMultipleWebViewClient(androidContext(), get(), config, SectionPageLoader, WebViewPerformanceTracer()) }
    module.single<WebViewContract> { get<AndroidPlatformMultipleWebViewClient>() }
    module.factory<StateSource> { get<AndroidPlatformMultipleWebViewClient>() }
    module.factory<WebView> { get<AndroidPlatformMultipleWebViewClient>().currentWebView() }
}

/** Opens each dedicated section WebView at its section's page on the site. */
object SectionPageLoader : ViewFactory {
    override fun onWebViewCreated(webView: WebView, type: SectionType) {
        type.dedicatedUrl?.let { webView.loadUrl(BridgeViewModelHolder.absoluteUrl(it)) }
    }
}
