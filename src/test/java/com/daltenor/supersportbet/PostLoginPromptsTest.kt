/*
 * Starts MainActivity once per test instance against two local servers: a JDK HttpServer that
 * answers remote-config fetches, and an API server for logins. The page is played by driving the
 * web bridge view model: send() passes a SEND_EVENT action with a command, a name and JSON params,
 * then idles the looper so the effects land. The push prompt is read from the newest dialog's
 * Compose semantics tree and clicked through OnClick actions. Results are read from Firebase
 * analytics event names, the view model's states, the WebView's last load or evaluated script, and
 * Robolectric's permission and activity records.
 */
package com.daltenor.supersportbet

import android.Manifest
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.navigation4.getSiteBaseUrl
import app.data.UserAction
import app.events.SendEventToApp
import app.flags.RemoteFlags
import app.gamification.GamificationBannerViewModel
import app.home.LoginResult
import app.home.UserService
import app.main.WebBridgeViewModel
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import td.BannerContract
import kotlinx.coroutines.runBlocking
import server.ApiServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration

/**
 * W7: the home start (PostLoginAction 0: locale cookie, then the first page); the page reports its
 * first bet (LOG_EVENT "bet_placed") with the remote-config flag inapp_review_after_first_bet on, and
 * the app asks Play's review flow; the page raises the push prompt and the user enables push, or
 * puts it off; a login while push isn't granted shows the prompt; back from the system's notification
 * settings, the page hears the push status.
 */
@RunWith(RobolectricTestRunner::class)
class PostLoginPromptsTest {
    // The remote-config values the Firebase stand-in fetches at start.
    private val config = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // Every request on /config gets the same JSON with status 200, whatever it sends.
        createContext("/config") { exchange ->
            val body = """{"inapp_review_after_first_bet": true, "allow_biometric_login": true, "allow_native_login": true}""".toByteArray()
            // Passing the byte count sends a fixed Content-Length instead of a chunked body.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        // Port 0 lets the system pick a free port; the port is read back from config.address.
        start()
    }

    init {
        // Kotlin runs property initializers and init blocks in declaration order. This block comes
        // before the controller field, so the URL is set before the activity starts and fetches.
        System.setProperty(FirebaseRemoteConfig.URL_PROPERTY, "http://127.0.0.1:${config.address.port}/config")
    }

    private val api = ApiServer().start().useForApp()
    /**
     * setup() takes the activity through create, start, resume and visible, so it is in the
     * foreground when each test body begins.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val activity = controller.get()

    init {
        // Idling here lets the start's posted work run before any test body.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The banner contract bound in Koin is cast to its concrete type to reach its stateHolder, the
     * instance the test sends page events to.
     */
    private val viewModel: WebBridgeViewModel = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder

    @After
    fun stopConfig() {
        // The property is cleared so that no later start fetches from this stopped server. stop(0)
        // closes the server without waiting.
        System.clearProperty(FirebaseRemoteConfig.URL_PROPERTY)
        config.stop(0)
        api.stop()
    }

    /**
     * Only names are compared; tests take drop(before) to see only what their own steps logged.
     */
    private fun events() = Firebase.analytics.events.map { it.name }

    private fun idleUntil(condition: () -> Boolean) {
        // Up to five seconds, idling and sleeping 20 ms a round. On timeout it simply returns, so
        // the next assert is what fails.
        val end = System.currentTimeMillis() + 5_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The nodes of the push prompt's dialog, the window shown last. */
    private fun promptNodes(): List<SemanticsNode> {
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // find searches the dialog's views depth first and returns the first ViewRootForTest, the
        // Compose root whose semantics owner holds the prompt's nodes.
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Flattens the tree in pre-order, each node before its children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // Unmerged nodes keep a button's text node separate from its clickable parent, which the
        // clicks below depend on.
        return all(find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * A node without Text gives an empty list, not null.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun send(command: String, name: String, params: String) {
        // The payload is written into UserAction.SEND_EVENT's value before the action is handed to
        // the view model.
        viewModel.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp(command, name, params) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun startSetsTheLocaleCookieThenOpensTheSite() {
        val webView = GlobalContext.get().get<WebView>()
        // The start sets the locale cookie before it loads the base URL, so waiting for that load
        // also covers the cookie.
        idleUntil { shadowOf(webView).lastLoadedUrl == getSiteBaseUrl() }
        assertEquals(getSiteBaseUrl(), shadowOf(webView).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(getSiteBaseUrl()).contains("locale-preference=en-za"))
    }

    @Test
    fun pushPromptEnableAsksTheSystemAndReportsTheAnswer() {
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        // With notifications disabled, push counts as not granted.
        notifications.setNotificationsEnabled(false)
        // The device has biometrics set up.
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        // Waiting for the fetched flags makes sure the biometric step has them when the push step
        // ends.
        idleUntil { RemoteFlags.isEnabled("allow_biometric_login") }
        assertTrue(RemoteFlags.isEnabled("allow_native_login"))
        // The page asks for the notification settings while the permission was never asked: the in-app prompt shows.
        send("openNotificationSettings", "settings", "{}")
        assertTrue(viewModel.permissionState.value)

        // The prompt's Enable button (the dialog over the home screen): the system permission dialog is shown.
        val before = events().size
        val prompt = promptNodes()
        assertTrue("REMIND ME, LATER" in prompt.flatMap(::texts))
        // The ENABLE text sits on a child node; the click action is on its parent, so it is taken
        // from there.
        prompt.first { "ENABLE" in texts(it) }.parent!!.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        // The user allows it.
        notifications.setNotificationsEnabled(true)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric does not deliver a permission result by itself, so the activity is called
        // with the captured request code and a granted result.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idleUntil { "fa_notification_enable_response" in events().drop(before) }

        // Only fa_notification_ events are compared, in order: the click, then the response.
        assertEquals(listOf("fa_notification_enable_click", "fa_notification_enable_response"),
            events().drop(before).filter { it.startsWith("fa_notification_") })
        // Both overlay states fall back to false once the answer is handled, so the prompt is
        // closed.
        assertEquals(false, viewModel.permissionState.value)
        assertEquals(false, viewModel.pushOverlayState.value)
        // The push step done, the biometric login prompt follows (flags on, biometrics available, never asked).
        assertTrue("biometric_prompt_shown" in events().drop(before))
    }

    private fun promptShowing(): Boolean {
        // Ten idle passes let chained posts from opening or closing the dialog run before it is
        // read.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }
        return ShadowDialog.getLatestDialog()?.isShowing == true
    }

    /**
     * The nodes are looked up again on each tap, because each opening shows a new dialog.
     */
    private fun tap(label: String) = promptNodes().first { label in texts(it) }.parent!!.config[SemanticsActions.OnClick].action!!.invoke()

    @Test
    fun laterClosesThePromptWhoeverRaisedIt() {
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The page asks: the prompt shows; Later closes it, and the page can ask again.
        send("openNotificationSettings", "settings", "{}")
        tap("REMIND ME, LATER")
        assertEquals(false, promptShowing())
        assertTrue("fa_notification_later_click" in events())
        send("openNotificationSettings", "settings", "{}")
        assertTrue(promptShowing())
        tap("REMIND ME, LATER")
        assertEquals(false, promptShowing())

        // A login while push isn't granted: the post-login step shows the prompt; Later closes it.
        api.addAccount("lerato", "0831234567", "pw", balance = "20.00", userId = "u7")
        // runBlocking waits for the suspend login against the account added above. The post-login
        // step then runs on the main looper, and idleUntil waits for it to raise the overlay.
        assertTrue(runBlocking { GlobalContext.get().get<UserService>().login("lerato", "pw") } is LoginResult.Success)
        idleUntil { viewModel.pushOverlayState.value }
        assertTrue(promptShowing())
        tap("REMIND ME, LATER")
        assertEquals(false, promptShowing())
    }

    @Test
    fun backFromTheSettingsThePageHearsThePushStatus() {
        // Asked before and turned off: the page's call opens the system's settings for the app.
        val notifications = shadowOf(activity.getSystemService(NotificationManager::class.java))
        notifications.setNotificationsEnabled(false)
        shadowOf(activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        send("openNotificationSettings", "settings", "{}")
        // grantPermissions marks the permission as asked and granted while notifications stay off.
        // That pair chooses the app's settings screen over the in-app prompt.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity.application).nextStartedActivity.action)

        // The user turns notifications on there and comes back.
        controller.pause().stop()
        // Idling while stopped lets the stop's own work finish before the setting changes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        notifications.setNotificationsEnabled(true)
        // Restart and resume is the path that rechecks the push status and evaluates the callback
        // in the page.
        controller.restart().resume()
        val webView = GlobalContext.get().get<WebView>()
        idleUntil { shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("pushNotificationStatusCallback(true)") }
        assertTrue(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("window.pushNotificationStatusCallback(true);"))
        assertEquals(false, viewModel.notificationsDenied)
    }

    @Test
    fun firstBetAsksForAReviewAndReportsTheOutcome() {
        // The review flag comes from the fetched config, so the bet is only sent once the flag
        // reads as on.
        idleUntil { RemoteFlags.isEnabled("inapp_review_after_first_bet") }
        val before = events().size

        // The stake is nested under params in the JSON string, and bet_placed is the event name
        // the flag reacts to.
        send("logEvent", "bet_placed", """{"params":{"stake":5}}""")
        // The wait ends on any fa_review_request_ event, whether success or failure.
        idleUntil { events().drop(before).any { it.startsWith("fa_review_request_") } }

        val reported = events().drop(before).filter { it.startsWith("fa_review_") }
        assertEquals("fa_review_view_dialog", reported.first())
        // Robolectric's device has no Play Store, so Play's review flow request fails and is reported as such.
        assertEquals(listOf("fa_review_view_dialog", "fa_review_request_fail"), reported)
    }
}
