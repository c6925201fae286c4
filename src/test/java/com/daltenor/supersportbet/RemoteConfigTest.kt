/*
 * Serves remote config from one local worker server for the whole class, sets two flags on it,
 * then starts the app and checks those flags in three places: the page's NativeBridge, the WebView
 * client's URL interception and the navigator. The server is started in @BeforeClass and stopped
 * in @AfterClass, because JUnit builds a new instance for each test. The values must be set before
 * startUntilSettled fetches and activates them. Route results are read after idling the main
 * looper, because navigation is posted.
 */
package com.daltenor.supersportbet

import android.os.Looper
import java.time.Duration
import android.webkit.WebView
import navigation.AppNavigator
import org.junit.Assert.assertEquals
import app.bridge.NativeBridge
import org.junit.AfterClass
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.remoteConfig
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WorkerServer

/** F3, W3: the start fetches and activates Firebase Remote Config; its flags reach the page's getFlag and the URL interception, whose native target opens its route. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    companion object {
        private val worker = WorkerServer()

        @BeforeClass
        @JvmStatic
        fun serveRemoteConfig() {
            // Values are served as strings. A flag not set here, such as
            // allow_native_registration, reads as false below.
            worker.remoteConfig["allow_native_deposit"] = "true"
            worker.remoteConfig["native_screen_routing"] = "true"
            worker.start().useForApp()
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = worker.stop()
    }

    @Test
    fun fetchedFlagsReachThePageAndTheUrlInterception() {
        startUntilSettled()
        val webView = GlobalContext.get().get<WebView>()
        // This is the object registered on the WebView under MobileNativeBridge, so these calls
        // reach the same place as the page's script.
        val bridge = shadowOf(webView).getJavascriptInterface("MobileNativeBridge") as NativeBridge
        assertTrue(bridge.getFlag("allow_native_deposit"))
        assertFalse(bridge.getFlag("allow_native_registration"))
        // With the flag on, the deposit page is opened natively instead of in the WebView.
        val client = shadowOf(webView).webViewClient
        val deposit = request("https://partner-site.example/en-za/account/payments/deposit")
        // true means the WebView does not load the deposit URL itself.
        assertTrue(client.shouldOverrideUrlLoading(webView, deposit))
        // The start's settings block (ConfigInitializer index 0) keeps fetched values for an hour.
        assertEquals(3600L, Firebase.remoteConfig.configSettings.minimumFetchIntervalInSeconds)
        // The chat controller takes the native target (MultiCollector kind 17) and opens the deposit route.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("deposit", GlobalContext.get().get<AppNavigator>().getCurrentRoutePath())
        // W2: with native_screen_routing on, the page's OPEN_NATIVE_SCREEN casino opens the casino lobby route.
        bridge.sendEventToApp("openNativeScreen", "casino", "{}")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("casino_lobby", GlobalContext.get().get<AppNavigator>().getCurrentRoutePath())
        // Back home, with the route transitions run to their end: the lobby's animated intro is not
        // still composed when the next test starts (it stops later compositions' effects).
        GlobalContext.get().get<AppNavigator>().popToRoot()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }
}
