/*
 * Works as a Koin definition function of scope and parameters, returning a new instance for some
 * kinds and a scope-resolved one for another.
 */
package ad

import app.webview.AndroidPlatformMultipleWebViewClient
import org.koin.core.scope.Scope

/**
 * ad.e_2: a merged Koin definition lambda of the app's, picked by kind. Written: kind 20, the section
 * state (ge.d_2) of the section web-view module (DispatchingLambda kind 20): the multiple-WebView client's;
 * kinds 22 and 23, JsonConfig.json's definitions (DispatchLambda kind 14): a new fd.b_2, the bh.d_2.
 */
class e_2(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, parameters: Any?): Any? {
        if (kind == 22) return fd.b_2()
        if (kind == 23) return bh.d_2()
        // Checked on each call, so an unsupported kind fails when invoked, not when built.
        if (kind != 20) throw IllegalStateException("ad.e_2 kind $kind is not written yet")
        // The client comes from the Koin scope with no qualifier or parameters, so this returns
        // whatever that scope holds for the type.
        return (scope as Scope).get<AndroidPlatformMultipleWebViewClient>(AndroidPlatformMultipleWebViewClient::class, null, null)
    }
}
