package com.daltenor.supersportbet

import android.os.Looper
import app.data.UserAction
import app.events.SendEventToApp
import app.flags.RemoteFlags
import app.gamification.GamificationBannerViewModel
import app.main.WebBridgeViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import td.BannerContract
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * W7: the page reports its first bet (LOG_EVENT "bet_placed") with the remote-config flag
 * inapp_review_after_first_bet on; the app asks Play's review flow and reports the dialog and its outcome.
 */
@RunWith(RobolectricTestRunner::class)
class InAppReviewTest {
    // The remote-config values the Firebase stand-in fetches at start.
    private val config = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/config") { exchange ->
            val body = """{"inapp_review_after_first_bet": true}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    init {
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, "http://127.0.0.1:${config.address.port}/config")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun stopConfig() {
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        config.stop(0)
    }

    private fun events() = Firebase.analytics.events.map { it.name }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun firstBetAsksForAReviewAndReportsTheOutcome() {
        val viewModel: WebBridgeViewModel = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
        idleUntil { RemoteFlags.isEnabled("inapp_review_after_first_bet") }
        val before = events().size

        viewModel.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("logEvent", "bet_placed", """{"params":{"stake":5}}""") })
        idleUntil { events().drop(before).any { it.startsWith("fa_review_request_") } }

        val reported = events().drop(before).filter { it.startsWith("fa_review_") }
        assertEquals("fa_review_view_dialog", reported.first())
        // Robolectric's device has no Play Store, so Play's review flow request fails and is reported as such.
        assertEquals(listOf("fa_review_view_dialog", "fa_review_request_fail"), reported)
    }
}
