/*
 * Runs the SDK start against a local flag server, then looks at both what the server received and
 * what is left in the offline event store. pending() sums the stored event lists for the server's
 * account and key, so zero means nothing is waiting. container() finds the service instance the
 * start registered; stored events are saved and uploaded through it. The tests depend on the
 * server's request counters and failure injection, and the server is stopped after each test.
 */
package com.daltenor.supersportbet

import app.vwo.events.BatchUploadResult
import app.vwo.events.EventRequests
import app.vwo.events.SdkInitializer
import app.vwo.events.SdkStart
import app.vwo.events.ServiceRegistry
import app.vwo.events.SettingsRequest
import app.vwo.events.initialize
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.FlagServer

/** F2: the SDK's events are kept in the offline store (fme_events) and go up to the service in batches. */
@RunWith(RobolectricTestRunner::class)
class OfflineEventsTest {
    /**
     * The server is started and made the app's endpoint when the test instance is built, before
     * any test method runs.
     */
    private val flags = FlagServer().start().useForApp().addFeature("native_casino", rollout(10, 100))

    @After
    fun stop() = flags.stop()

    private fun pending() = SdkInitializer.loadEventsFor(flags.accountId.toLong(), flags.sdkKey).sumOf { it.size }

    private fun container() = ServiceRegistry.findService(flags.sdkKey, flags.accountId)

    @Test
    fun inBatchModeTheStartsEventsGoUpTogether() {
        // batchCount is set before startUntilSettled, so the start's events are already batched.
        SdkStart.batchCount = 2
        startUntilSettled()
        assertTrue(eventually { flags.batches.isNotEmpty() && pending() == 0 })
        // containsAll lets the batch hold more events than these two.
        assertTrue(flags.batches.first().containsAll(listOf("vwo_fmeSdkInit", "vwo_variationShown")))
        // Nothing was sent on its own.
        assertEquals(0, flags.count("/events/t"))
    }

    @Test
    fun eventsTheServiceRefusedGoUpWithTheNextUpload() {
        // The next 100 event posts fail, more than this run makes, so every single send is
        // refused.
        flags.failNext("/events/t", 100)
        startUntilSettled()
        // Each event is tried four times (waiting 2, 4 and 8 s), then kept, and so is the debug
        // event that reports each failure, tried four times in its turn.
        assertTrue(eventually(40_000) { pending() == 4 })
        // Worked count: two start events and two debug events, each tried four times, give 4 × 4 =
        // 16 posts. Those four events are the ones kept in the store.
        assertEquals(16, flags.count("/events/t"))
        // An upload with reason "retry" sends all four stored events in one batch, reports success
        // with a count of 4, and empties the store.
        assertEquals(BatchUploadResult(true, 4), container().initialize("retry"))
        assertEquals(0, pending())
        // Sorting makes the check independent of the order in which the batch listed its events.
        assertEquals(listOf("vwo_fmeSdkInit", "vwo_sdkDebug", "vwo_sdkDebug", "vwo_variationShown"), flags.batches.single().sorted())
    }

    @Test
    fun aRefusedBatchKeepsItsEvents() {
        startUntilSettled()
        val request = SettingsRequest(flags.baseUrl, "POST", "/events/t", mapOf("env" to flags.sdkKey), mapOf("d" to mapOf("event" to mapOf("name" to "bet_placed"))), null, null, 0, "application/json")
        EventRequests.saveEvent(request, container())
        // The batch endpoint is failed four times with status 400, so the upload reports failure
        // with zero sent and the saved event stays stored.
        flags.failNext("/server-side/batch-events-v2", 4, 400)
        assertEquals(BatchUploadResult(false, 0), container().initialize("retry"))
        assertEquals(1, pending())
        // An event without an SDK key is not stored.
        container().config.sdkKey = ""
        EventRequests.saveEvent(request, container())
        // The key is restored so that later calls on the container, and pending()'s lookup by key,
        // use the server's key again.
        container().config.sdkKey = flags.sdkKey
        assertEquals(1, pending())
    }
}
