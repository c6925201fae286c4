package com.daltenor.supersportbet

import android.os.Looper
import app.data.UserAction
import app.events.SendEventToApp
import app.gamification.GamificationBannerViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ChatServer
import session.SessionRegistry
import td.BannerContract

/** C1: the page's OPEN_SALESFORCE_CHAT command opens the chat on the (local) messaging service. */
@RunWith(RobolectricTestRunner::class)
class ChatStartTest {
    private val chat = ChatServer().start().useForApp()

    @After
    fun stop() = chat.stop()

    private fun <T> awaitMain(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    @Test
    fun openChatCommandStartsTheChatActivityAndCreatesTheConversation() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bridge = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
        bridge.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("openSalesforceChat", "chat", "{}") })

        val intent = awaitMain("the chat activity") { shadowOf(main).nextStartedActivity }
        assertEquals("com.salesforce.android.smi.ui.MessagingInappActivity", intent.component!!.className)
        val identifier = SessionRegistry.active!!.profile.identifier
        // The chat screen opens the session's conversation: with none on the service, it is created.
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<android.app.Activity>, intent).setup()
        val created = awaitMain("the conversation") { chat.conversations[identifier] }
        assertTrue(created.open)

        // A second start resumes that open conversation instead of starting another.
        bridge.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("openSalesforceChat", "chat", "{}") })
        awaitMain("the second chat activity") { shadowOf(main).nextStartedActivity }
        assertEquals(identifier, SessionRegistry.active!!.profile.identifier)
        assertEquals(1, chat.conversations.size)
    }
}
