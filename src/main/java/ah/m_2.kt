/*
 * Builds the multiple-WebView client as a Koin definition from the Android context, the scope's
 * navigator, the page config held in pages, the section page loader and a fresh performance
 * tracer.
 */
package ah

import android.content.Context
import app.callbacks.SectionPageLoader
import app.webview.AndroidPlatformMultipleWebViewClient
import app.webview.MultipleWebViewsConfig
import navigation.AppNavigator
import org.koin.core.scope.Scope
import platform.ContextHolder
import tracing.WebViewPerformanceTracer

/**
 * ah.m_2: a merged lambda class of the app's, picked by kind. Written: kind 15, the Koin definition of
 * the multiple-WebView client (re.c_2) that the section web-view module (DispatchingLambda kind 20)
 * declares and DefinitionFactory kinds 9 and 10 resolve: one WebView per section of [pages].
 */
class m_2(private val api: Any?, private val pages: Any?, private val cache: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        if (kind != 15) throw IllegalStateException("ah.m_2 kind $kind is not written yet")
        scope as Scope
        // A context in ContextHolder is preferred; only when it is null is one resolved from the
        // Koin scope, which throws if none is declared.
        val context: Context = ContextHolder.context ?: scope.get(Context::class, null, null)
        // A new tracer is made on every call while the navigator comes from the scope; pages must
        // be a MultipleWebViewsConfig or the cast throws.
        return AndroidPlatformMultipleWebViewClient(
            context, scope.get(AppNavigator::class, null, null), pages as MultipleWebViewsConfig, SectionPageLoader, WebViewPerformanceTracer()
        )
    }
}
