/*
 * Exercises the app start when tokens are already stored. Each test logs a user in on a local
 * ApiServer and stores that user's tokens as the page would. It then changes the server's view of
 * those tokens, by expiring or revoking them, and starts MainActivity until the coordinator
 * settles. The assertions read back the preference store, the balance and reward state, and the
 * server's request log, whose order shows which calls the start made. The server is set for the
 * app when the instance is built and stopped after each test.
 */
package com.daltenor.supersportbet

import app.modules.PushHelper
import app.state.AppState
import android.os.Looper
import app.gamification.GamificationBannerViewModel
import app.events.SendEventToApp
import app.data.UserAction
import app.priratro.component.BannerState
import app.state.BalanceStore
import android.webkit.CookieManager
import app.wallet.BalanceRepository
import com.optimove.android.Optimove
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import td.BannerContract
import td.BannerResult
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ApiServer

/** N2, N3, N5 (and H1, W8): the start with stored tokens validates them against the API (validateTokenAndProceed), refreshing or logging out. */
@RunWith(RobolectricTestRunner::class)
class SessionStartTest {
    private val api = ApiServer().start().useForApp()
    private val store = PushHelper.preferenceStore

    @After
    fun stopServer() = api.stop()

    /** Logs in on the server as the web page would have, and stores the tokens the way the page's login leaves them. */
    private fun storeTokensOf(user: String, password: String) {
        // Logs in outside the app's own client, so only the tokens stored below reach the app.
        val connection = URL(api.baseUrl + "api/account/v2/auth/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"username":"$user","password":"$password"}""".toByteArray()) }
        // A reply without data or without either token fails the test here through !!.
        val data = Json.parseToJsonElement(connection.inputStream.reader().readText()).jsonObject["data"]!!.jsonObject
        store.putString("accessToken", data["accessToken"]!!.jsonPrimitive.content)
        store.putString("refreshToken", data["refreshToken"]!!.jsonPrimitive.content)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheUserAndBalanceAreLoaded() {
        api.addAccount("alice", "0821234567", "secret", balance = "150.25", userId = "u7")
        api.setReward("alice", ApiServer.Reward(rewardId = 7, promotionId = 3, isRewardClaimed = false))
        storeTokensOf("alice", "secret")
        val oldToken = store.getString("accessToken")
        api.expireAccessTokens("alice")
        // Put in the WebView's cookie jar so the header check at the end can find it.
        CookieManager.getInstance().setCookie(api.baseUrl, "site_session=s1")

        assertEquals(AppState.MAIN, startUntilSettled().state.value)
        assertEquals("150.25", BalanceStore.balanceState.value)
        // N5: the session's start connects the balance hub; a balance it pushes reaches the store.
        val end = System.currentTimeMillis() + 5_000
        while (BalanceRepository.hubConnection?.isConnected != true && System.currentTimeMillis() < end) Thread.sleep(20)
        // deliver is retried until it returns true. The value is JSON text, so the balance string
        // keeps its quotes.
        while (BalanceRepository.hubConnection?.deliver("UserBalance", "\"175.50\"") != true && System.currentTimeMillis() < end) Thread.sleep(20)
        // The store may change after deliver returns, so this waits as well.
        while (BalanceStore.balanceState.value != "175.50" && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("175.50", BalanceStore.balanceState.value)
        // N8: it also loads the user's free-to-play reward, which a played banner then claims.
        val banner = GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel
        while (banner.reward == null && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(7, banner.reward?.a)
        banner.stateHolder.pendingDestinationState.value = BannerState()
        banner.stateHolder.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("gamificationEvent", "banner", """{"type":"INTERACTED"}""") })
        // Runs the main-looper work the action posted before uiState is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BannerResult.CLAIMED_REWARD_RESULT, (banner.uiState.value as Pair<*, *>).first)
        // The user id comes from the account added above (u7).
        assertEquals("u7", Optimove.getInstance().userId)
        // The start's token check was refused, so it refreshed (refreshTokenIfNeeded) before the one user
        // fetch; the server accepts only the new access token.
        val steps = setOf("validate-access-token", "refresh-token", "me")
        // Keeps only these three calls from the log and requires exactly this order, each once; a
        // second validation or user fetch fails the assertion.
        assertEquals(steps.toList(), api.requests.map { it.path.substringAfterLast('/') }.filter { it in steps })
        assertNotEquals(oldToken, store.getString("accessToken"))
        // The server's valid set holds exactly the stored token, so the old token no longer
        // counts.
        assertEquals(setOf(store.getString("accessToken")), api.validAccessTokens())
        // H1, W8: the app's client sends the brand's headers and user agent with each API call.
        val headers = api.requests.last { it.path.endsWith("users/me") }.headers
        assertEquals("SuperSportBet _App_Android/2.1.0", headers["user-agent"])
        assertEquals("SSZA0105", headers["discrimination-id"])
        assertEquals("en-za", headers["accept-language"])
        assertEquals("2.1.0", headers["app-version"])
        // The WebView's cookies go with the API calls (the client's cookie forwarding plugin).
        assertTrue(headers["cookie"].orEmpty().contains("site_session=s1"))
    }

    @Test
    fun aCancelledUserFetchKeepsTheSession() {
        api.addAccount("dan", "0851234567", "pw")
        storeTokensOf("dan", "pw")
        val coordinator = startUntilSettled()
        // The user fetch goes to a server that takes the request and never answers.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { silent ->
            app.network.AppConfig.apiUrlOverride = "http://127.0.0.1:${silent.localPort}/"
            // Started in the coordinator's scope context on IO, so cancelling the job stands for
            // that scope ending.
            val fetch = CoroutineScope(coordinator.scopeContext + Dispatchers.IO).launch { coordinator.fetchUserData() }
            // accept() blocks until the fetch has connected, so the cancel lands while its request
            // is open.
            silent.accept().use {
                // As when the app closes and its view models' scope ends.
                fetch.cancel()
                val end = System.currentTimeMillis() + 5_000
                // Waits up to 5 s for the cancellation to complete; the socket closes only after
                // that.
                while (!fetch.isCompleted && System.currentTimeMillis() < end) Thread.sleep(20)
            }
        }
        api.useForApp()
        // A cancelled fetch must not clear the session: both tokens remain.
        assertNotNull(store.getString("accessToken"))
        assertNotNull(store.getString("refreshToken"))
    }

    @Test
    fun aSessionTheServerEndedLogsTheUserOut() {
        api.addAccount("bob", "0831234567", "pw")
        storeTokensOf("bob", "pw")
        // Unlike an expiry, a revocation ends in a logout: the start still reaches MAIN, but the
        // stored tokens are gone.
        api.revokeTokens("bob")

        assertEquals(AppState.MAIN, startUntilSettled().state.value)
        assertNull(store.getString("accessToken"))
        assertNull(store.getString("refreshToken"))
    }
}
