/*
 * Checks the native deposit screen against the local API and worker servers. A signed-in account
 * returns from payment three times: a 500 card deposit that is first pending and then confirmed,
 * and a 200 EFT deposit that is rejected. Each return goes through open, which hands a deposit
 * target to NativeTargetNavigator. The saved last_deposit_request must survive a pending status
 * and be dropped on a final one. The navigator's route events are collected throughout to show
 * that each return opened the deposit route once, and screens are polled until the expected texts
 * show.
 */
package com.daltenor.supersportbet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.core.DepositRoute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import navigation.AppNavigator
import navigation.ToRoute
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.navigation4.parseNavigationTarget
import app.state.BalanceStore
import appconfig.NativeTargetNavigator
import routing.routeArguments
import server.ApiServer
import server.WorkerServer
import settings.SettingsStore

/**
 * N6: the navigator opens the deposit route, whose DepositViewModel (from Koin) loads the payment
 * methods and reads the status of the deposit the user returns from, against the local API server.
 */
@RunWith(RobolectricTestRunner::class)
class DepositTest {
    /**
     * Started with the test instance, before the test builds the main activity.
     */
    private val api = ApiServer().start().useForApp()
    // The chat controller (MultiCollector kind 17) opens native targets with native_screen_routing on.
    private val worker = WorkerServer().apply { remoteConfig["native_screen_routing"] = "true" }.start().useForApp()

    /** The settings store (PushHelper.preferenceStore) lives for the whole JVM: the next test starts signed out. */
    @After
    fun stop() {
        api.stop()
        worker.stop()
    }

    @Test
    fun depositScreenLoadsMethodsAndReadsTheDepositStatus() {
        // The account starts at 50.00, so the confirmed 500 deposit must bring it to 550.00.
        api.addAccount("thandi", "0821234567", "secret", "50.00")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        val navigator = GlobalContext.get().get<AppNavigator>()
        val opened = mutableListOf<String>()
        // Unconfined runs the collector in the emitting thread at once, so opened is already up to
        // date when each open returns.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        navigator.events.filterIsInstance<ToRoute>().onEach { opened += it.route.route }.launchIn(scope)
        val settings = GlobalContext.get().get<SettingsStore>()
        settings.putString("accessToken", api.signIn("thandi"))

        // 500 by card was started on the payment page; the app returns with its transaction id.
        val first = api.startDeposit("thandi", 500, "card")
        // The screen restores the method and amount from this saved request, here card and 500.
        settings.putString("last_deposit_request", """{"amount":500,"paymentMethodId":"card"}""")
        open(navigator, first.id)
        // Waits for both the status and a method row, so the method list asserted below is already
        // loaded.
        val pending = awaitScreen(activity) { "Deposit: Pending" in it && it.any { t -> t.startsWith("Payment method:") } }
        assertEquals("deposit", navigator.getCurrentRoutePath())
        // Only the enabled methods; the saved request's method and amount are restored.
        assertEquals(listOf("Payment method: Card", "Payment method: Instant EFT"), pending.filter { it.startsWith("Payment method:") })
        assertTrue(pending.toString(), "Method: Card" in pending && "Amount: 500" in pending)
        assertNull("the transaction id is used once", routeArguments.value)
        assertNotNull("a pending deposit keeps the saved request", settings.getString("last_deposit_request"))

        // The provider confirms it; the next status check shows it completed and drops the saved request.
        api.settleDeposit(first.id, confirmed = true)
        open(navigator, first.id)
        awaitScreen(activity) { "Deposit: Completed" in it }
        assertNull(settings.getString("last_deposit_request"))
        assertEquals("550.00", api.account("thandi")!!.balance.toPlainString())
        // The app's balance is read again once the deposit is confirmed.
        val end = System.currentTimeMillis() + 5_000
        // Polls the looper for up to 5 s until the app's balance shows 550.00, then asserts, so a
        // timeout fails with the last value seen.
        while (BalanceStore.balanceState.value != "550.00" && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals("550.00", BalanceStore.balanceState.value)

        // A second deposit by EFT is rejected.
        val second = api.startDeposit("thandi", 200, "eft")
        settings.putString("last_deposit_request", """{"amount":200,"paymentMethodId":"eft"}""")
        api.settleDeposit(second.id, confirmed = false)
        open(navigator, second.id)
        awaitScreen(activity) { "Deposit: Rejected" in it }
        assertNull("a rejected deposit drops the saved request", settings.getString("last_deposit_request"))
        // One status request per open: pending, completed and rejected.
        assertEquals(3, api.requests.count { it.path.startsWith("api/kingpay/v1/status/deposit/") })
        // Each return opened the deposit screen once (the chat controller's kind 17, not the target navigator too).
        assertEquals(List(3) { DepositRoute.route }, opened)
        // Ends the collector so it does not outlive the test.
        scope.cancel()
    }

    /** Hands the transaction over as the payment return does, which opens the deposit route anew. */
    private fun open(navigator: AppNavigator, transactionId: String) {
        // Leaving the deposit route first makes every return open it anew, which is why opened
        // ends with one entry per call.
        if (navigator.getCurrentRoutePath() == DepositRoute.route) {
            navigator.navigateUp()
            idle()
        }
        // The native deposit target with the payment's details, as the WebView clients name it.
        NativeTargetNavigator.open(
            parseNavigationTarget("deposit", mapOf("transactionTypeId" to "1", "transactionId" to transactionId, "reference" to "ref-$transactionId")),
        )
        // Runs the navigation so the new screen is composed before awaitScreen starts reading.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The screen's texts once [done] holds for them (the server calls run off the main thread). */
    private fun awaitScreen(activity: Activity, done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 10_000
        var texts = screenTexts(activity)
        while (!done(texts) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
            texts = screenTexts(activity)
        }
        assertTrue("screen: $texts", done(texts))
        return texts
    }

    private fun screenTexts(activity: Activity): List<String> {
        val root = findComposeRoot(activity.window.decorView) ?: return emptyList()
        val texts = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // Only Text values are collected, in depth-first order: a node's own text comes before
            // its children's.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts.add(it.text) }
            node.children.forEach(::walk)
        }
        walk(root.semanticsOwner.unmergedRootSemanticsNode)
        return texts
    }

    /**
     * Returns the first view in depth-first order that is a Compose root, or null before anything
     * is composed.
     */
    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
