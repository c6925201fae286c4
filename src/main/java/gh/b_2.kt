/*
 * Builds the WebView client inside a Koin definition. The invocation receives the resolving scope,
 * takes the WebView and navigator from it, and pairs them with newly created helper objects.
 */
package gh

import adjust.AdjustBridge
import android.webkit.WebView
import app.bridge.PlatformWebViewClient
import navigation.AppNavigator
import org.koin.core.scope.Scope
import tracing.WebViewPerformanceTracer

/**
 * gh.b_2: a merged Koin definition lambda of the app's, picked by kind, with the two values its
 * declaration captures. Written: kind 17, the WebView client of the single-WebView module
 * (app.modules.ModuleDeclarations body 1, which captures the request cache and the HTTP stack):
 * the client of the module's one WebView.
 */
class b_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Only kind 17 is handled; any other kind throws IllegalStateException at resolution.
        if (kind != 17) throw IllegalStateException("gh.b_2 kind $kind is not written yet")
        val scope = p1 as Scope
        // The WebView and navigator must both be defined in this scope or get fails; the two
        // helpers are new objects for each client built.
        return PlatformWebViewClient(scope.get<WebView>(), scope.get<AppNavigator>(), AdjustBridge(), WebViewPerformanceTracer())
    }
}
