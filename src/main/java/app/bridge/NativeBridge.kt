package app.bridge

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.webkit.JavascriptInterface
import app.actions.BridgeAction
import app.chat.ConfigSourceType
import app.chat.RemoteConfigService
import app.events.SendEventToApp
import app.logging.Logger
import app.net.path.AnalyticsConfig
import app.navigation4.SiteConfig
import j9.m_2

/**
 * JavaScript bridge for WebView-to-native communication.
 */
class NativeBridge(val userAction: (BridgeAction) -> Unit) {

    /**
     * Has an empty body, so a page call does nothing and returns normally.
     */
    @JavascriptInterface
    fun startReviewFlow() {
    }

    @JavascriptInterface
    fun copyToClipboard(label: String, text: String) {
        val clipboard = m_2.c
            .getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    /**
     * Check a feature flag by name or key.
     * A flag that has a VWO key is read from VWO, any other from Firebase Remote Config.
     *
     * @param key Feature flag name or remote key
     * @return true if feature is enabled, false otherwise
     */
    @JavascriptInterface
    fun getFlag(key: String): Boolean {
        // Look up the flag by name or remote key
        val feature = AnalyticsConfig.entries.find {
            // Matches either the flag name or its remote key, so pages may pass either form. The
            // first match in entry order wins.
            it.flagName == key || it.remoteKey() == key
        }
        // An unknown key is passed through unchanged and read with a default of false.
        val firebaseKey = feature?.remoteKey() ?: key
        // The value is still looked up under the remote key even when the source is VWO.
        val sourceType = if (feature?.vwoKey != null) {
            ConfigSourceType.VWO
        } else {
            ConfigSourceType.FIREBASE
        }
        return RemoteConfigService.getBoolean(firebaseKey, defaultValue = false, configSourceType = sourceType)
    }

    /**
     * Entry point for events sent from the web page.
     */
    @JavascriptInterface
    fun sendEventToApp(command: String, name: String, params: String) {
        // A login dialog goes to native login only when the site host contains "acmesite".
        // Otherwise it falls through and is sent as an ordinary event.
        if (command.equals("openNativeScreen", ignoreCase = true) && name.equals("loginDialog", ignoreCase = true)) {
            val siteHost = SiteConfig.getSiteBaseUrl()
                .removePrefix("https://")
                .removePrefix("http://")
                .substringBefore('/')
            if (siteHost.contains("acmesite", ignoreCase = true)) {
                userAction(BridgeAction.OPEN_NATIVE_LOGIN)
                return
            }
        }

        // apply mutates the shared enum constant, so each call overwrites the event left by the
        // previous call.
        val appEvent = BridgeAction.SEND_EVENT_TO_APP.apply {
            sendEventToApp = SendEventToApp(command, name, params)
        }
        userAction(appEvent)

        // The log runs after dispatch, so a throwing userAction skips it.
        Logger.log(4, "JavascriptInterface received command $command name $name params $params", "MobileNativeBridge")
        Logger.log(4, "Received params: $params", "MobileNativeBridge")
    }

}
