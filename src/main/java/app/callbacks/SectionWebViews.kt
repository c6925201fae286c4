// Stand-in for the first commit's DispatchingLambda kind 20 (its body, in DispatchingLambda.library.kt, reads
// ah.m_2, re.c_2, re.o_2 and ad.e_2, which no file holds): the web view module that app.modules.ModuleDeclarations
// body 0 declares when remote config's multiple_webviews_pages lists sections.
package app.callbacks

import android.webkit.WebView
import app.events.ViewFactory
import app.webview.AndroidPlatformMultipleWebViewClient
import app.webview.BridgeViewModelHolder
import app.webview.MultipleWebViewsConfig
import app.webview.SectionType
import app.webview.StateSource
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import tracing.WebViewPerformanceTracer
import webclient.WebViewContract

internal fun sectionWebViews(module: Module, config: MultipleWebViewsConfig) {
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
