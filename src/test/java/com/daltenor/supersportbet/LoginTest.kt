package com.daltenor.supersportbet

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.auth.AuthStatus
import app.auth.FlagKey
import app.core.NativeLoginRoute
import app.core.WebViewRoute
import app.login.Action
import app.login.LoginViewModel
import app.login.StateFlows
import events.EventSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
import org.robolectric.annotation.GraphicsMode
import server.ApiServer
import settings.SettingsStore
import java.io.File
import java.time.Duration

/** N1 and N4: the native login route's screen logs in against the API server; register, forgot password and cancel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    private val api = ApiServer().start().useForApp()
    private lateinit var activity: Activity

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

    /** Opens the native login route as the WebView client's native-login action does (BridgeViewModelHolder). */
    private fun openLogin(): AppNavigator {
        val navigator = GlobalContext.get().get<AppNavigator>()
        navigator.navigateToRoute(NativeLoginRoute)
        idleUntil { navigator.getCurrentRoutePath() == "login" && texts().contains("Welcome back!") }
        assertEquals("login", navigator.getCurrentRoutePath())
        return navigator
    }

    @Test
    fun phoneLoginWithWrongThenRightPasswordAndCancel() {
        api.addAccount("thandi", "821234567", "s3cret", balance = "150.00")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val koin = GlobalContext.get()
        val settings = koin.get<SettingsStore>()
        val navigator = openLogin()
        val screen = texts()
        listOf("Phone Number", "Username", "Phone number", "+27", "Password", "Forgotten Password?", "LOGIN", "Need an account?", "Register")
            .forEach { assertTrue("$it on $screen", it in screen) }
        saveScreen("target/login-screen.png")

        // N4 cancel: the close button leaves for the home page.
        click("Close")
        idleUntil { navigator.getCurrentRoutePath() == "home" }
        assertEquals("home", navigator.getCurrentRoutePath())
        openLogin()

        // Field checks: the card shows the error and nothing is sent.
        type("Phone number", "27821234567")
        click("LOGIN")
        idleUntil { "Enter your credentials before login" in texts() }
        assertTrue(texts().toString(), "Enter your credentials before login" in texts())
        type("Phone number", "1234")
        type("Password", "wrong")
        click("LOGIN")
        idleUntil { "Enter a valid phone number." in texts() }
        assertTrue(texts().toString(), "Enter a valid phone number." in texts())
        assertTrue(api.requests.none { it.path.endsWith("auth/login") })

        // Wrong password: the server's message, no token.
        type("Phone number", "27821234567")
        click("LOGIN")
        idleUntil { "Invalid username or password" in texts() }
        assertTrue(texts().toString(), "Invalid username or password" in texts())
        assertTrue(api.requests.last().body.contains("\"phoneNumber\":\"821234567\""))
        assertNull(settings.getString("accessToken"))
        assertEquals(AuthStatus.Failed("Invalid username or password"), koin.get<FlagKey>().authState.value)

        // Right password: the token is stored, the user is logged in and the login screen closes.
        type("Password", "s3cret")
        click("LOGIN")
        idleUntil { navigator.getCurrentRoutePath() == "home" }
        val token = settings.getString("accessToken")
        assertTrue(token != null && token in api.validAccessTokens())
        assertEquals(AuthStatus.Authenticated, koin.get<FlagKey>().authState.value)
        assertEquals(true, StateFlows.loggedIn.value)
        assertEquals("home", navigator.getCurrentRoutePath())
    }

    /**
     * With two login screens on the stack (login, its forgotten-password page, login again), the
     * result closes only the screen that asked: one pop, back to the web page.
     */
    @Test
    fun usernameTabLogsInByUsername() {
        api.addAccount("thandi", "821234567", "s3cret", balance = "150.00")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var navigator = openLogin()
        click("Forgotten Password?")
        idleUntil { navigator.getCurrentRoutePath() != "login" }
        navigator = openLogin()
        click("Username")
        type("Username", "thandi")
        type("Password", "s3cret")
        click("LOGIN")
        idleUntil { navigator.getCurrentRoutePath() != "login" }
        assertTrue(navigator.getCurrentRoutePath().toString(), navigator.getCurrentRoutePath()!!.startsWith("webview"))
        assertTrue(api.requests.last { it.path.endsWith("auth/login") }.body.contains("\"username\":\"thandi\""))
    }

    @Test
    fun registerAndForgottenPasswordLeaveTheScreen() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val joins = mutableListOf<Unit>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        GlobalContext.get().get<EventSender>().joinRequests.onEach { joins.add(it) }.launchIn(scope)
        val navigator = openLogin()

        // Register: the web page's JOIN is asked for and the login screen closes.
        click("Register")
        idleUntil { navigator.getCurrentRoutePath() == "home" }
        assertEquals(1, joins.size)
        assertEquals("home", navigator.getCurrentRoutePath())

        // The view model's register with native registration off: the site's registration page opens.
        openLogin()
        GlobalContext.get().get<LoginViewModel>().onAction(Action.REGISTER)
        idleUntil { navigator.getCurrentRoutePath()!!.startsWith("webview") }
        assertTrue(navigator.getCurrentRoutePath().toString(), navigator.getCurrentRoutePath()!!.startsWith("webview"))
        assertTrue(WebViewRoute.url, "my-accounts/registration" in WebViewRoute.url)

        // Forgotten password: the site's page opens in the in-app web view.
        openLogin()
        click("Forgotten Password?")
        idleUntil { navigator.getCurrentRoutePath() != "login" }
        assertTrue(WebViewRoute.url, WebViewRoute.url.endsWith("my-accounts/forgot-password"))
        assertTrue(navigator.getCurrentRoutePath().toString(), navigator.getCurrentRoutePath()!!.startsWith("webview"))
        // S4: back home, to the page again and back: Koin's one WebView moves between the
        // destinations, and the nav host goes on showing the routes opened next.
        repeat(2) {
            navigator.popToRoot()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            openLogin()
            assertTrue(texts().toString(), "Welcome back!" in texts())
            if (it == 0) click("Forgotten Password?")
        }
        scope.cancel()
    }

    private fun root(): SemanticsNode {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun nodes(node: SemanticsNode = root()): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun texts(node: SemanticsNode = root()): List<String> =
        nodes(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** The first node with [action] whose texts hold [label]. */
    private fun <T> withAction(label: String, action: androidx.compose.ui.semantics.SemanticsPropertyKey<T>): T =
        nodes().first { action in it.config && label in texts(it) }.config[action]

    private fun type(label: String, text: String) {
        withAction(label, SemanticsActions.SetText).action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun click(label: String) {
        withAction(label, SemanticsActions.OnClick).action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun saveScreen(path: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(path).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
