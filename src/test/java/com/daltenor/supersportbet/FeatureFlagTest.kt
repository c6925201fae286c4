/*
 * Checks the feature-flag path end to end against a local FlagServer. Each test adds features to
 * the server and runs the app's start until it settles. It then reads decisions either through the
 * page's JavaScript interface or by calling FeatureFlagClient.getFlag on the client that SdkStart
 * holds. The server also records requests and the events the SDK reports. Those events arrive on
 * other threads, so tests poll for them with eventually. Every test points the app at its own
 * server through useForApp and stops that server afterwards.
 */
package com.daltenor.supersportbet

import android.webkit.WebView
import app.bridge.NativeBridge
import app.flags.FeatureFlagClient
import app.vwo.events.SdkStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.FlagServer
import server.FlagServer.Campaign
import server.FlagServer.Variation
import users.UserContext

/** Waits up to five seconds for [condition] (events leave on the SDK's own threads). */
fun eventually(timeoutMs: Long = 5_000, condition: () -> Boolean): Boolean {
    // Polls every 20 ms and checks the condition once more after the loop, so the result is that
    // final check. A condition that turns true at 130 ms returns true after about seven polls; one
    // still false at 5 s returns false.
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    return condition()
}

/**
 * Builds a FLAG_ROLLOUT campaign whose traffic is the share of users let in: 100 takes everyone
 * and 0 takes no one. Its single variation carries all of the weight, 100.0.
 */
fun rollout(id: Int, traffic: Int) = Campaign(id, "rollout-$id", "FLAG_ROLLOUT", traffic, listOf(Variation(1, "Rollout", 100.0)))

/** F1: the start coordinator's VWO fetch starts the feature-flag SDK; its decisions reach the page's getFlag. */
@RunWith(RobolectricTestRunner::class)
class FeatureFlagTest {
    // JUnit builds a new test instance for each test, so each test starts with a fresh server that
    // has no features, requests or events.
    private val flags = FlagServer().start().useForApp()

    @After
    fun stop() = flags.stop()

    @Test
    fun decidedFlagsReachThePage() {
        // Traffic 100 admits the user to native_casino, and traffic 0 keeps native_mybets off.
        flags.addFeature("native_casino", rollout(10, 100)).addFeature("native_mybets", rollout(11, 0))
        startUntilSettled()
        val webView = GlobalContext.get().get<WebView>()
        // The bridge is taken from the WebView that Koin holds, under the interface name the page
        // uses, so the test calls what the page would call.
        val bridge = shadowOf(webView).getJavascriptInterface("MobileNativeBridge") as NativeBridge
        // The SDK starts beside the coordinator, so its decision may come after the first screen.
        assertTrue(eventually { bridge.getFlag("nativeCasino") })
        // Campaign 11 takes no traffic, so this flag stays false.
        assertFalse(bridge.getFlag("native_mybets_enabled"))
        // The start and the one decision that took the user in are reported.
        assertTrue(eventually { flags.events.map { it.name }.containsAll(listOf("vwo_fmeSdkInit", "vwo_variationShown")) })
        // Only campaign 10 admitted the user, so no shown event may carry id 11. The eventually
        // above guarantees at least one event, which matters because all is true on an empty list.
        assertTrue(flags.events.filter { it.name == "vwo_variationShown" }.all { it.props?.get("id").toString() == "10" })
    }

    @Test
    fun rolloutsGateTheTestsAndWeightsPickTheVariation() {
        // Control weighs 0.0 and grid weighs 100.0, so every admitted user lands in grid and
        // layout reads "grid".
        val test = Campaign(20, "test-20", "FLAG_TESTING", 100, listOf(
            Variation(1, "control", 0.0, mapOf("layout" to "list")), Variation(2, "grid", 100.0, mapOf("layout" to "grid"))))
        flags.addFeature("native_casino", rollout(10, 100), test).addFeature("native_virtuals", rollout(12, 0), test)
        startUntilSettled()
        // SdkStart.client must be non-null after a successful start; the !! fails the test
        // otherwise.
        val client = SdkStart.client!!
        val on = FeatureFlagClient.getFlag(client, "native_casino", UserContext("user-1"))
        assertTrue(on.enabled)
        assertEquals("grid", on.getVariable("layout", null))
        // A rollout that leaves the user out keeps the flag off whatever the tests say.
        assertFalse(FeatureFlagClient.getFlag(client, "native_virtuals", UserContext("user-1")).enabled)
        // A key the server never published comes back off rather than raising an error.
        assertFalse(FeatureFlagClient.getFlag(client, "unknown", UserContext("user-1")).enabled)
        // An empty user id gets no decision, even from a rollout that takes everyone.
        assertFalse(FeatureFlagClient.getFlag(client, "native_casino", UserContext("")).enabled)
    }

    @Test
    fun aFailedSettingsFetchIsRetriedButRejectedCredentialsAreNot() {
        flags.addFeature("native_casino", rollout(10, 100))
        // One failure: the SDK waits 2 s before it tries again.
        flags.failNext("/server-side/v2-settings", 1)
        startUntilSettled()
        assertEquals(2, flags.count("/server-side/v2-settings"))
        assertNotNull(SdkStart.client)
        // A call that needed retries is reported to the service as the SDK's debug event.
        assertTrue(eventually { flags.events.any { it.name == "vwo_sdkDebug" && it.props?.get("msg_t").toString().contains("NETWORK_CALL_SUCCESS_WITH_RETRIES") } })
        // A 401 for a wrong key ends the fetch at once, and no client starts.
        resetFlagSdk()
        flags.useForApp()
        SdkStart.sdkKey = "wrong-key"
        // Cleared so the count below covers only the wrong-key start; otherwise the two earlier
        // settings requests would be counted too.
        flags.requests.clear()
        // start returns null for rejected credentials, and a count of one shows that no retry
        // followed the 401.
        assertNull(SdkStart.start(RuntimeEnvironment.getApplication()))
        assertEquals(1, flags.count("/server-side/v2-settings"))
    }

    @Test
    fun aSegmentTakesOnlyUsersFromItsCountryAndTheirDetailsAreKeptForAnHour() {
        // Each campaign takes every user, but only within its country segment; the decisions below
        // show the test user falls in ZA's segment and not NG's.
        val southAfrica = Campaign(30, "za-only", "FLAG_ROLLOUT", 100, listOf(Variation(1, "Rollout", 100.0)), mapOf("country" to "ZA"))
        val nigeria = Campaign(31, "ng-only", "FLAG_ROLLOUT", 100, listOf(Variation(1, "Rollout", 100.0)), mapOf("country" to "NG"))
        flags.addFeature("native_casino", southAfrica).addFeature("native_mybets", nigeria)
        startUntilSettled()
        val client = SdkStart.client!!
        assertTrue(FeatureFlagClient.getFlag(client, "native_casino", UserContext("user-1")).enabled)
        assertFalse(FeatureFlagClient.getFlag(client, "native_mybets", UserContext("user-1")).enabled)
        // Two decisions but one user-details request: the second decision reuses the details
        // fetched for the first.
        assertEquals(1, flags.count("/get-user-details"))
    }

    @Test
    fun anAliasIsDecidedAsTheUserItStandsFor() {
        // Turned on before the start, so the client it builds resolves web-visitor-9 to
        // customer-42.
        SdkStart.aliasing = true
        flags.addFeature("native_casino", rollout(10, 100))
        flags.aliases["web-visitor-9"] = "customer-42"
        startUntilSettled()
        val user = UserContext("web-visitor-9")
        assertTrue(FeatureFlagClient.getFlag(SdkStart.client!!, "native_casino", user).enabled)
        // getFlag rewrote the UserContext it was given to the aliased id.
        assertEquals("customer-42", user.userId)
    }
}

