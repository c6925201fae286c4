package com.daltenor.supersportbet

import android.os.Looper
import app.chat.RemoteConfigService
import app.modules.PushHelper
import app.navigation4.AppConfig
import app.navigation4.BuildFlavor
import app.network.CodedException
import app.network.EmptyBodyFailure
import app.network.StatusFailure
import domain.HomeScreenService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.WorkerServer

/**
 * H3: a typed REST call's failed answer comes back as the first commit's status error
 * (StatusResolver, handed on by the repositories' NetworkExecutor), here the home screen's call.
 */
@RunWith(RobolectricTestRunner::class)
class HttpErrorsTest {
    companion object {
        private val worker = WorkerServer()

        @BeforeClass
        @JvmStatic
        fun startWorker() { worker.start().useForApp() }

        @AfterClass
        @JvmStatic
        fun stopWorker() = worker.stop()
    }

    private val flavor = AppConfig.flavor

    @After
    fun restore() { AppConfig.flavor = flavor }

    @Test
    fun failedAnswersBecomeStatusErrors() = runBlocking {
        // The start's remote config fetch makes the worker's URL active.
        val deadline = System.currentTimeMillis() + 10_000
        while (RemoteConfigService.getFirebaseString("worker_base_url", "").isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Signed out: the bearer provider finds no session to refresh on a 401.
        PushHelper.preferenceStore.remove("accessToken")
        PushHelper.preferenceStore.remove("refreshToken")
        AppConfig.flavor = BuildFlavor.PRODUCTION
        val home = GlobalContext.get().get<HomeScreenService>()
        suspend fun failure(status: Int, body: String = ""): Throwable? {
            worker.failNext("home-secondary", status, body)
            return home.fetchHomeScreen().exceptionOrNull()
        }

        assertEquals(401, (failure(401, """{"message":"expired"}""") as StatusFailure).code)
        // Any other status reads the body: plain text is the message, no body is EmptyBodyFailure.
        val forbidden = failure(403, "Forbidden") as CodedException
        assertEquals(403 to "Forbidden", forbidden.statusCode to forbidden.errorCode)
        assertTrue(failure(404) is EmptyBodyFailure)
    }
}
