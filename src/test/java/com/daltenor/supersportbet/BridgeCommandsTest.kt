/*
 * Sends page commands to the web bridge view model as SEND_EVENT user actions and checks what they
 * change: Firebase events, messaging topics, the stored user id and the fullscreen flag. Bad
 * payloads and unknown commands must neither throw nor log an event.
 */
package com.daltenor.supersportbet

import android.os.Looper
import app.data.UserAction
import app.events.SendEventToApp
import app.gamification.GamificationBannerViewModel
import app.main.WebBridgeViewModel
import app.modules.PushHelper
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.messaging.messaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import td.BannerContract
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** W2: the page's bridge commands, handed to the web bridge view model that the first screen creates. */
@RunWith(RobolectricTestRunner::class)
class BridgeCommandsTest {
    /**
     * Setting up the main activity creates the first screen and its view models. Idling the main
     * looper runs work posted during setup, so the Koin single read below already exists.
     */
    init {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // The home screen's view model hands itself to the gamification banner, a Koin single.
    private val viewModel: WebBridgeViewModel =
        (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder

    /**
     * The main looper is idled after every command, so work the command posts has run before the
     * next assertion.
     */
    private fun send(command: String, name: String, params: String) {
        // apply sets value on SEND_EVENT itself before it is handed over, so each send replaces
        // whatever the previous one set.
        viewModel.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp(command, name, params) })
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Names only, so comparing counts measures how many events were logged, whatever their
     * parameters.
     */
    private fun loggedEvents() = Firebase.analytics.events.map { it.name }

    @Test
    fun commandsReachAnalyticsTopicsTheUserAndTheTopBar() {
        send("logEvent", "firebase_event", """{"params":{"stake":5}}""")
        val logged = Firebase.analytics.events.last { it.name == "firebase_event" }
        // The numeric stake arrives in the event's parameters as the string "5".
        assertEquals("5", logged.params!!.getString("stake"))

        // Command names match regardless of case: both FCMTOPICS and fcmTopics reach the topic
        // command.
        send("FCMTOPICS", "subscribeToTopics", """{"topics":["news","odds"]}""")
        assertTrue(Firebase.messaging.topics.containsAll(listOf("news", "odds")))
        // Unsubscribing takes the same topics array format as subscribing.
        send("fcmTopics", "unsubscribe", """{"topics":["odds"]}""")
        assertEquals(false, "odds" in Firebase.messaging.topics)

        send("setUserId", "", """{"userId":"42"}""")
        // An event without a name never reaches the commands.
        assertEquals(null, PushHelper.preferenceStore.getString("user_id"))
        send("setUserId", "user", """{"userId":"42"}""")
        // The id is stored without the JSON quotes.
        assertEquals("42", PushHelper.preferenceStore.getString("user_id"))

        // The flag is parsed regardless of case: TRUE sets it, and any other value, such as no,
        // clears it.
        send("videoFullscreenChange", "video", "TRUE")
        assertTrue(viewModel.fullscreenState.value)
        send("videoFullscreenChange", "video", "no")
        assertEquals(false, viewModel.fullscreenState.value)
    }

    @Test
    fun badPayloadsAndUnknownCommandsAreReportedNotThrown() {
        // Counted first, because events from setup or earlier commands may already be logged.
        val before = loggedEvents().size
        // Malformed JSON, an array where an object is expected, and an unknown command. Each must
        // return normally, or the exception fails the test.
        send("fcmTopics", "subscribeToTopics", "not json")
        send("logEvent", "firebase_event", "[1]")
        send("noSuchCommand", "x", "{}")
        // Errors go to the Segment reporters only; no Firebase event is logged for them.
        assertEquals(before, loggedEvents().size)
    }
}
