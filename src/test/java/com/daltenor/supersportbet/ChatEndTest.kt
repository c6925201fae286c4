package com.daltenor.supersportbet

import androidx.activity.ComponentActivity
import com.supersportbet.sa.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C14: the chat screen's end-chat dialog (the leave dialog): cancel or back keep the chat, confirm ends its session; back then leaves. */
@RunWith(RobolectricTestRunner::class)
class ChatEndTest : ChatScreens() {
    @Test
    fun endChatAsksFirstThenEndsTheSessionOnTheService() {
        val (opened, id) = openChat()
        val screen = opened as ComponentActivity
        val endChat = screen.getString(R.string.smi_end_chat_title)
        val question = screen.getString(R.string.smi_end_chat_subtitle)
        await("the end-chat action") { screenTexts(screen).takeIf { endChat in it } }

        click(screen, endChat)
        await("the dialog") { screenTexts(screen).takeIf { question in it } }
        click(screen, screen.getString(R.string.smi_end_chat_cancel))
        await("the dialog closed") { screenTexts(screen).takeIf { question !in it && endChat in it } }
        // Back closes an open dialog rather than leaving the chat.
        click(screen, endChat)
        await("the dialog again") { screenTexts(screen).takeIf { question in it } }
        screen.onBackPressedDispatcher.onBackPressed()
        await("the dialog closed by back") { screenTexts(screen).takeIf { question !in it && endChat in it } }
        assertFalse(screen.isFinishing)
        assertTrue(chat.conversations[id]!!.open)

        click(screen, endChat)
        await("the dialog a third time") { screenTexts(screen).takeIf { question in it } }
        click(screen, screen.getString(R.string.smi_end_chat_confirmation_button))
        await("the session ended on the service") { chat.conversations[id]!!.endedAt }
        await("the dialog closed after ending") { screenTexts(screen).takeIf { question !in it } }

        screen.onBackPressedDispatcher.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
