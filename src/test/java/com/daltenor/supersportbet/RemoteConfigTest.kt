package com.daltenor.supersportbet

import android.webkit.WebView
import app.bridge.NativeBridge
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** F3: the start fetches and activates Firebase Remote Config; its flags reach the page's getFlag and the URL interception. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigTest {
    companion object {
        private val config: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

        @BeforeClass
        @JvmStatic
        fun serveRemoteConfig() {
            config.createContext("/") { exchange ->
                val body = """{"allow_native_deposit":"true"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            config.start()
            System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, "http://127.0.0.1:${config.address.port}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServing() {
            System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
            config.stop(0)
        }
    }

    @Test
    fun fetchedFlagsReachThePageAndTheUrlInterception() {
        startUntilSettled()
        val webView = GlobalContext.get().get<WebView>()
        val bridge = shadowOf(webView).getJavascriptInterface("MobileNativeBridge") as NativeBridge
        assertTrue(bridge.getFlag("allow_native_deposit"))
        assertFalse(bridge.getFlag("allow_native_registration"))
        // With the flag on, the deposit page is opened natively instead of in the WebView.
        val client = shadowOf(webView).webViewClient
        val deposit = request("https://partner-site.example/en-za/account/payments/deposit")
        assertTrue(client.shouldOverrideUrlLoading(webView, deposit))
    }
}
