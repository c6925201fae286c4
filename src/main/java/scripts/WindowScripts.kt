/*
 * Pushes small JavaScript snippets into the WebView's current page: one sets flag variables on
 * window, the other strips a query parameter from the URL in place.
 */
package scripts

import android.webkit.WebView

/** Tells the page which native features it may offer, as window variables. */
fun injectWindowVariables(
    webView: WebView,
    allowBiometricLogin: Boolean,
    allowNativeLogin: Boolean,
    allowWebNotificationToggle: Boolean,
) {
    // Kotlin renders each Boolean as true or false, which are also JavaScript literals, giving for
    // example window.allowNativeLogin = false;.
    val script = "window.allowBiometricLogin = $allowBiometricLogin;" +
        " window.allowNativeLogin = $allowNativeLogin;" +
        " window.allowWebNotificationToggle = $allowWebNotificationToggle;"
    // The null callback discards the result, and the variables last only until the page reloads or
    // navigates.
    webView.evaluateJavascript(script, null)
}

/** Removes a "token" query parameter from the page address without reloading the page. */
fun injectRemoveTokenScript(webView: WebView) {
    // The catch swallows errors such as an unparsable URL, and replaceState keeps history.state
    // without adding a history entry.
    val script = "(function(){ try { var u = new URL(window.location.href);" +
        " if (u.searchParams.has('token')) { u.searchParams.delete('token');" +
        " window.history.replaceState(window.history.state, '', u.toString()); } } catch (e) {} })();"
    webView.evaluateJavascript(script, null)
}
