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
import server.ChatServer
import session.SessionRegistry
import support.ChatEntry
import session.ParticipantMapper
import kotlinx.coroutines.runBlocking
import td.BannerContract

/** Runs the main looper until [value] gives non-null (10 s at most). */
fun <T> awaitMain(what: String, value: () -> T?): T {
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
    val bridge = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
    bridge.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("openSalesforceChat", "chat", "{}") })
    val intent = awaitMain("the chat activity") { shadowOf(main).nextStartedActivity }
    assertEquals("com.salesforce.android.smi.ui.MessagingInappActivity", intent.component!!.className)
    @Suppress("UNCHECKED_CAST")
    val controller = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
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

        // A second start resumes that open conversation instead of starting another.
        runBlocking { GlobalContext.get().get<ChatEntry>().startChat(null) }
        assertTrue(shadowOf(ParticipantMapper.currentActivity!!).nextStartedActivity != null)
        assertEquals(identifier, SessionRegistry.active!!.profile.identifier)
        assertEquals(1, chat.conversations.size)
    }
}
