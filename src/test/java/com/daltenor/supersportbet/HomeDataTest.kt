/*
 * Tests the home screen's data served by a local WorkerServer, whose URL reaches the app through
 * remote config. One worker is shared by the whole class, so restore undoes each test's flavor,
 * jackpots, screens and home_screen_data. Before each test, awaitRemoteConfig waits for the
 * start's own fetch to make worker_base_url active. Tests then either run the whole start and poll
 * the banner's state holder, or call HomeScreenService.fetchHomeScreen directly under a chosen
 * build flavor and inspect the Result's failure type.
 */
package com.daltenor.supersportbet

import android.os.Looper
import app.chat.RemoteConfigService
import app.gamification.GamificationBannerViewModel
import app.navigation4.AppConfig
import app.navigation4.BuildFlavor
import app.modules.PushHelper
import app.network.CodedException
import app.network.EmptyBodyFailure
import app.network.StatusFailure
import app.repository.Jackpot
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import domain.HomeScreenService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WorkerServer
import td.BannerContract

/**
 * W6, N7: the home screen's jackpots and server data from the worker (remote config worker_base_url);
 * H3: a failed answer comes back as the first commit's status error (StatusResolver).
 */
@RunWith(RobolectricTestRunner::class)
class HomeDataTest {
    companion object {
        /**
         * Static, so one server serves every test in the class and per-test changes must be undone
         * in restore.
         */
        private val worker = WorkerServer()

        @BeforeClass
        @JvmStatic
        fun startWorker() { worker.start().useForApp() }

        @AfterClass
        @JvmStatic
        fun stopWorker() = worker.stop()
    }

    /**
     * Captured when the test instance is built, before any test changes it, and written back in
     * restore.
     */
    private val flavor = AppConfig.flavor

    /** The start's own remote config fetch (SuperSportsBetApp) has made the worker's URL active. */
    @Before
    fun awaitRemoteConfig() {
        // Polls for up to 10 s and idles the main looper each round so the fetch's callbacks can
        // run. A timeout is not reported here; it shows only as later failures.
        val deadline = System.currentTimeMillis() + 10_000
        while (RemoteConfigService.getFirebaseString("worker_base_url", "").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun refetchRemoteConfig() {
        val config = FirebaseRemoteConfig.getInstance()
        // A minimum interval of 0 forces a fresh fetch even if values were fetched moments before,
        // so a value just put into worker.remoteConfig is picked up.
        val fetch = config.fetch(0)
        while (!fetch.isComplete) Thread.sleep(10)
        // Fetched values stay inactive until activate. Both tasks are waited on by spinning, and
        // neither task's result is checked.
        val activate = config.activate()
        while (!activate.isComplete) Thread.sleep(10)
    }

    @After
    fun restore() {
        AppConfig.flavor = flavor
        worker.jackpots.clear()
        // Only this key is removed, so worker_base_url and the other values stay in place for the
        // next test.
        worker.remoteConfig.remove("home_screen_data")
        worker.screens.clear()
    }

    @Test
    fun theHomeScreenListsTheWorkersJackpotsHighestFirst() {
        // DAILY (9000.0, 10000.0) beats MEGA (1500.0, 5000.0) on both amounts, so the expected
        // order DAILY, MEGA holds whichever amount is compared.
        worker.jackpots += listOf(Jackpot("MEGA", 1500.0, 5000.0, "/casino/mega"), Jackpot("DAILY", 9000.0, 10000.0))
        // Publishes an empty home screen so the start's home-secondary request has an answer.
        worker.publishScreen("home-secondary", "{}")
        startUntilSettled()
        val viewModel = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
        val deadline = System.currentTimeMillis() + 10_000
        // Jackpots arrive asynchronously, so the loop idles the main looper until the list is
        // non-empty or 10 s have passed.
        while (viewModel.jackpotState.value.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(listOf("DAILY", "MEGA"), viewModel.jackpotState.value.map { it.code })
        // After sorting, index 1 is MEGA, the only jackpot given a URL.
        assertEquals("/casino/mega", viewModel.jackpotState.value[1].url)
        assertTrue("jackpots" in worker.requests)
        // N7: the start also loads the home screen's data, which becomes the pending home state the banner reads.
        val homeDeadline = System.currentTimeMillis() + 10_000
        while (viewModel.pendingDestinationState.value == null && System.currentTimeMillis() < homeDeadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(viewModel.pendingDestinationState.value != null)
    }

    @Test
    fun homeScreenDataFallsBackToRemoteConfigOnlyOutsideProduction() = runBlocking {
        val home = GlobalContext.get().get<HomeScreenService>()
        // The worker has no home screen yet (404). Production returns the failure as it is.
        AppConfig.flavor = BuildFlavor.PRODUCTION
        assertEquals(404, (home.fetchHomeScreen().exceptionOrNull() as CodedException).statusCode)
        assertTrue("home-secondary" in worker.requests)

        // Outside production the failure is answered from home_screen_data; unreadable data is a failure.
        AppConfig.flavor = BuildFlavor.DEVELOPMENT
        // Without readable home_screen_data, the fallback fails with IllegalArgumentException
        // instead of passing on the 404.
        assertTrue(home.fetchHomeScreen().exceptionOrNull() is IllegalArgumentException)
        worker.remoteConfig["home_screen_data"] = "{}"
        // The new value is seen only after a forced fetch and activate; without this step the app
        // would still read the earlier config.
        refetchRemoteConfig()
        assertTrue(home.fetchHomeScreen().isSuccess)

        AppConfig.flavor = BuildFlavor.PRODUCTION
        worker.publishScreen("home-secondary", "{}")
        // Once the worker has the screen, production succeeds without any fallback.
        assertTrue(home.fetchHomeScreen().isSuccess)
    }

    @Test
    fun failedAnswersBecomeStatusErrors() = runBlocking {
        // Signed out: the bearer provider finds no session to refresh on a 401.
        PushHelper.preferenceStore.remove("accessToken")
        PushHelper.preferenceStore.remove("refreshToken")
        AppConfig.flavor = BuildFlavor.PRODUCTION
        val home = GlobalContext.get().get<HomeScreenService>()
        // Queues one failure for the next home-secondary request and returns what fetchHomeScreen
        // makes of it. The default empty body covers the no-body case.
        suspend fun failure(status: Int, body: String = ""): Throwable? {
            worker.failNext("home-secondary", status, body)
            return home.fetchHomeScreen().exceptionOrNull()
        }

        // With no refresh token stored, a 401 stays a StatusFailure with code 401.
        assertEquals(401, (failure(401, """{"message":"expired"}""") as StatusFailure).code)
        // Any other status reads the body: plain text is the message, no body is EmptyBodyFailure.
        val forbidden = failure(403, "Forbidden") as CodedException
        // The plain-text body becomes the errorCode, paired with the status.
        assertEquals(403 to "Forbidden", forbidden.statusCode to forbidden.errorCode)
        assertTrue(failure(404) is EmptyBodyFailure)
    }
}
