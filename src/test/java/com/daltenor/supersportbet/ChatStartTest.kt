/*
 * Holds the shared helpers that open the chat from the page's bridge command and poll the main
 * looper, plus the tests for starting the chat. openChatFromPage builds the main activity and
 * sends the command. It then builds the activity the command started and waits for the service to
 * hold the session's conversation. The tests check that a second start reuses the open
 * conversation and that a signed-in account fills the hidden UserID field.
 */
package com.daltenor.supersportbet

import android.app.Activity
import android.os.Looper
import app.data.UserAction
import app.events.SendEventToApp
import app.gamification.GamificationBannerViewModel
import com.salesforce.android.smi.core.internal.InternalCoreClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import server.ApiServer
import server.ChatServer
import app.modules.PushHelper
import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import org.junit.Assert.assertNull
import session.SessionRegistry
import support.ChatEntry
import session.ParticipantMapper
import kotlinx.coroutines.runBlocking
import td.BannerContract

/** Sends the page's OPEN_SALESFORCE_CHAT through the web bridge view model of the first screen. */
fun sendOpenChat() {
    val bridge = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
    bridge.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("openSalesforceChat", "chat", "{}") })
}

/** Runs the main looper until [value] gives non-null (10 s at most). */
fun <T> awaitMain(what: String, value: () -> T?): T {
    // Unlike ChatScreens.await, each round only runs what is already due on the main looper and
    // does not advance its clock. About 500 rounds fit in the 10 s.
    val deadline = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("Timed out waiting for $what")
}

/** The chat manager's messaging client. */
internal fun chatClient() = (GlobalContext.get().get<ChatEntry>() as chat.SalesforceChatManager).coreClient as InternalCoreClient

/**
 * Opens the app, lets the page send OPEN_SALESFORCE_CHAT and opens the chat activity that starts,
 * until [chat] holds the session's conversation.
 */
fun openChatFromPage(chat: ChatServer): ActivityController<Activity> {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    sendOpenChat()
    val intent = awaitMain("the chat activity") { shadowOf(main).nextStartedActivity }
    // The command must open the messaging library's in-app activity, not a screen of the app.
    assertEquals("com.salesforce.android.smi.ui.MessagingInappActivity", intent.component!!.className)
    @Suppress("UNCHECKED_CAST")
    val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
    // The conversation appears on the service only after the activity has started the chat, so
    // this wait comes after setup.
    awaitMain("the conversation") { chat.conversations[SessionRegistry.active!!.profile.identifier] }
    return controller
}

/** C1: the page's OPEN_SALESFORCE_CHAT command opens the chat on the (local) messaging service. */
@RunWith(RobolectricTestRunner::class)
class ChatStartTest {
    private val chat = ChatServer().start().useForApp()

    @After
    fun stop() = chat.stop()

    @Test
    fun openChatCommandStartsTheChatActivityAndCreatesTheConversation() {
        openChatFromPage(chat)
        val identifier = SessionRegistry.active!!.profile.identifier
        assertTrue(chat.conversations[identifier]!!.open)
        // Signed out, no hidden pre-chat field is filled.
        assertNull(SessionRegistry.active!!.c)

        // A second start resumes that open conversation instead of starting another.
        runBlocking { GlobalContext.get().get<ChatEntry>().startChat(null) }
        // The second start must still launch an activity, from whichever activity is current.
        assertTrue(shadowOf(ParticipantMapper.currentActivity!!).nextStartedActivity != null)
        assertEquals(identifier, SessionRegistry.active!!.profile.identifier)
        // A single conversation and an unchanged profile identifier show that the existing
        // conversation was resumed.
        assertEquals(1, chat.conversations.size)
    }

    @Test
    fun aSignedInUsersChatFillsAndLocksTheHiddenUserIdField() {
        // The API server is stopped in finally, so a failed assertion does not leave it running
        // for later tests.
        val api = ApiServer().start().useForApp()
        try {
            api.addAccount("alice", "0821234567", "secret", userId = "u7")
            // The token is stored before the app starts, so the app starts signed in.
            PushHelper.preferenceStore.putString("accessToken", api.signIn("alice"))
            startUntilSettled()
            sendOpenChat()
            awaitMain("the chat activity") { shadowOf(ParticipantMapper.currentActivity!!).nextStartedActivity }
            // This field has the same shape as the hidden UserID field in ChatPreChatTest's
            // config: order 0, Text, not required, 40 long. Email is a visible field beside it.
            val userId = InternalPreChatField("UserID", 0, PreChatLabels("User"), PreChatFieldType.Text, false, 40)
            val email = InternalPreChatField("Email", 1, PreChatLabels("Email"), PreChatFieldType.Email, false, 80)
            SessionRegistry.active!!.c!!(listOf(userId, email))
            // The UserID field takes the account's userId and is locked, while Email stays empty
            // and editable.
            assertEquals("u7" to false, userId.userInput to userId.editable)
            assertEquals("" to true, email.userInput to email.editable)
        } finally {
            api.stop()
        }
    }
}
