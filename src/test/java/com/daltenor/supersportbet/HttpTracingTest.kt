/*
 * Checks the tracing and connection metrics of the start's users/me call. The test logs in
 * directly against ApiServer over HttpURLConnection and stores the tokens, so the app starts with
 * a session and asks for the user. It waits for the coordinator to leave LOADING and reads the
 * headers the server recorded for that call. It then finds the matching span line logged under
 * SpanTracker and reads the HTTP histograms on the NetworkStack's metrics registry.
 */
package com.daltenor.supersportbet

import android.os.Looper
import app.coroutine2.AppCoordinatorViewModel
import app.modules.PushHelper
import app.state.AppState
import app.network.HistogramMetric
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import networking.NetworkStack
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.ApiServer

/** H4, H5: the app's API calls are traced (one span each, sensitive values redacted) and their connection measured. */
@RunWith(RobolectricTestRunner::class)
class HttpTracingTest {
    private val api = ApiServer().start().useForApp()
    private val store = PushHelper.preferenceStore

    @After
    fun stopServer() = api.stop()

    @Test
    fun theUserCallAtStartIsTracedWithRedactedHeadersAndItsConnectionMeasured() {
        api.addAccount("carol", "0841234567", "pw", userId = "u9")
        // A raw connection, so this login does not go through the app's client.
        val connection = URL(api.baseUrl + "api/account/v2/auth/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"username":"carol","password":"pw"}""".toByteArray()) }
        // The tokens sit in the response's data object; the !! fails the test if any field is
        // missing.
        val data = Json.parseToJsonElement(connection.inputStream.reader().readText()).jsonObject["data"]!!.jsonObject
        val accessToken = data["accessToken"]!!.jsonPrimitive.content
        // Storing both tokens before the activity is built gives the start a signed-in session, so
        // it makes the users/me call checked below.
        store.putString("accessToken", accessToken)
        store.putString("refreshToken", data["refreshToken"]!!.jsonPrimitive.content)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The coordinator is found among the activity's view models; first fails if none of them
        // is an AppCoordinatorViewModel.
        val coordinator = activity.viewModelStore.keys().map { activity.viewModelStore[it] }
            .filterIsInstance<AppCoordinatorViewModel>().first()
        val deadline = System.currentTimeMillis() + 20_000
        // Waits up to 20 s, idling the main looper, until the state moves on from LOADING.
        while (coordinator.state.value == AppState.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(AppState.MAIN, coordinator.state.value)

        // The request carried its span's id and W3C trace context to the server.
        val headers = api.requests.last { it.path.endsWith("users/me") }.headers
        val spanId = headers.getValue("x-internal-span-id")
        // A W3C traceparent has version 00, a 32-hex trace id, the span id and flags 01 for
        // sampled. The span id must equal the one sent in x-internal-span-id.
        assertTrue(headers.getValue("traceparent").matches(Regex("00-[0-9a-f]{32}-$spanId-01")))

        // The ended span: named by the request, the bearer token redacted, the status and the
        // connection listener's timing on it.
        val span = ShadowLog.getLogsForTag("SpanTracker").map { it.msg }.single { "span=$spanId " in it }
        assertTrue(span, span.startsWith("Span GET api/account/v1/users/me "))
        assertTrue(span, "http.request.header.authorization=<redacted>" in span)
        assertTrue(span, "http.response.status_code=200" in span)
        assertTrue(span, "http.response.ttfb_ms=" in span)
        assertTrue(span, "user_agent.original=SuperSportBet _App_Android/2.1.0" in span)
        // The raw token must appear nowhere in the span, not just under the authorization header.
        assertFalse(span, accessToken in span)

        // The connection listener of the call recorded its phases on the app client's metrics registry.
        val registry = GlobalContext.get().get<NetworkStack>().metrics.registry.metrics
        for (name in listOf("http_client_tcp_duration_ms", "http_client_response_wait_duration_ms", "http_client_response_receive_duration_ms")) {
            // The cast fails if a name is missing or is not a histogram; a count of zero means the
            // phase was never recorded.
            assertTrue(name, (registry[name] as HistogramMetric).count > 0)
        }
    }
}
