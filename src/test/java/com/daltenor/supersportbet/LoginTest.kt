package com.daltenor.supersportbet

import android.os.Looper
import app.auth.AuthStatus
import app.auth.FlagKey
import app.core.NativeLoginRoute
import app.login.Action
import app.login.LoginUiState
import app.login.LoginViewModel
import app.login.StateFlows
import app.modules.PushHelper
import app.state.BalanceStore
import app.user.UserInfo
import navigation.AppNavigator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import settings.SettingsStore

/** N1 (and N4 cancel): the native login route and its view model log in against the API server. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val api = ApiServer().start().useForApp()

    @After
    fun stopServer() = api.stop()

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    @Test
    fun phoneLoginWithWrongThenRightPasswordAndCancel() {
        api.addAccount("thandi", "821234567", "s3cret", balance = "150.00")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val koin = GlobalContext.get()
        val navigator = koin.get<AppNavigator>()
        shadowOf(Looper.getMainLooper()).idle()

        navigator.navigateToRoute(NativeLoginRoute)
        idleUntil { navigator.getCurrentRoutePath() == "login" }
        assertEquals("login", navigator.getCurrentRoutePath())

        // The route's view model definition (the screen that shows it does not compile yet).
        val viewModel = koin.get<LoginViewModel>()
        val settings = koin.get<SettingsStore>()

        // N4 cancel: the login screen closes back to the home page.
        viewModel.onAction(Action.CLOSE)
        idleUntil { navigator.getCurrentRoutePath() == "home" }
        assertEquals("home", navigator.getCurrentRoutePath())
        navigator.navigateToRoute(NativeLoginRoute)
        idleUntil { navigator.getCurrentRoutePath() == "login" }
        viewModel.loginTypeFlag.value = 0

        // Field checks: nothing is sent.
        viewModel.phoneInput.value = "27821234567"
        viewModel.onAction(Action.SUBMIT)
        assertEquals(LoginUiState.Error("Enter your credentials before login"), viewModel.errorList.value)
        viewModel.phoneInput.value = "1234"
        viewModel.passwordInput.value = "wrong"
        viewModel.onAction(Action.SUBMIT)
        assertEquals("Enter a valid phone number.", viewModel.errorMessage.value)
        assertTrue(api.requests.none { it.path.endsWith("auth/login") })

        // Wrong password: the server's message, no token.
        viewModel.phoneInput.value = "27821234567"
        viewModel.onAction(Action.SUBMIT)
        idleUntil { viewModel.errorList.value is LoginUiState.Error }
        assertEquals(LoginUiState.Error("Invalid username or password", false), viewModel.errorList.value)
        assertEquals("821234567", viewModel.phoneInput.value)
        assertTrue(api.requests.last().body.contains("\"phoneNumber\":\"821234567\""))
        assertNull(settings.getString("accessToken"))
        assertEquals(AuthStatus.Failed("Invalid username or password"), koin.get<FlagKey>().authState.value)

        // Right password: the token is stored, the user is logged in and the login screen closes.
        viewModel.passwordInput.value = "s3cret"
        viewModel.onAction(Action.SUBMIT)
        idleUntil { navigator.getCurrentRoutePath() == "home" }
        val token = settings.getString("accessToken")
        assertTrue(token != null && token in api.validAccessTokens())
        assertEquals(AuthStatus.Authenticated, koin.get<FlagKey>().authState.value)
        assertEquals(true, StateFlows.loggedIn.value)
        assertEquals("home", navigator.getCurrentRoutePath())
    }
}
