/*
 * Logs a user in against a local ApiServer, then has the server revoke that user's tokens. It
 * opens the deposit route so the app makes a call that gets refused. The test polls BalanceStore
 * until it shows LOGGED_OUT, then checks the single refresh attempt and the cleared refresh token.
 */
package com.daltenor.supersportbet

import android.os.Looper
import app.core.DepositRoute
import app.home.LoginResult
import app.home.UserService
import app.modules.PushHelper
import app.state.BalanceStore
import app.user.UserInfo
import kotlinx.coroutines.runBlocking
import navigation.AppNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer

/**
 * H2: mid-session, a call the server refuses makes the bearer provider refresh the tokens; when the
 * refresh is refused too, the user is signed out (the session start's refresh is SessionStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class HttpAuthTest {
    private val api = ApiServer().start().useForApp()

    @After
    fun stopServer() = api.stop()

    @Test
    fun aSessionEndedMidwaySignsTheUserOutAfterTheRefreshFails() {
        api.addAccount("dave", "0851234567", "pw", balance = "80.00", userId = "u5")
        startUntilSettled()
        val koin = GlobalContext.get()
        assertTrue(runBlocking { koin.get<UserService>().login("dave", "pw") } is LoginResult.Success)
        // The login filled the balance store with the account's user id, u5.
        assertEquals("u5", BalanceStore.dataState.value.userId)

        // The server ends the session; the deposit screen's payment-methods call is refused.
        api.revokeTokens("dave")
        // The navigation is what triggers the refused payment-methods call; the test calls nothing
        // directly.
        koin.get<AppNavigator>().navigateToRoute(DepositRoute)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s, idling the main looper so the refresh, its refusal and the
        // sign-out can run.
        while (BalanceStore.dataState.value != UserInfo.LOGGED_OUT && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(UserInfo.LOGGED_OUT, BalanceStore.dataState.value)
        // Exactly one refresh request: the refused refresh is not tried again.
        assertEquals(1, api.requests.count { it.path.endsWith("refresh-token") })
        // The sign-out removed the stored refresh token.
        assertNull(PushHelper.preferenceStore.getString("refreshToken"))
    }
}
