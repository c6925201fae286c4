package webviewutils

import android.webkit.WebView

/** Sets the page's native-feature window variables (scripts.injectWindowVariables). */
fun WebView.injectWindowVariables(allowBiometricLogin: Boolean, allowNativeLogin: Boolean, allowWebNotificationToggle: Boolean) =
    scripts.injectWindowVariables(this, allowBiometricLogin, allowNativeLogin, allowWebNotificationToggle)

/** Runs once a page has loaded far enough: removes the token from the page address. */
fun WebView.onPageProgressed() = scripts.injectRemoveTokenScript(this)
