/*
 * Sets up the deployment so that ending the chat is allowed, then drives the options screen and
 * the end-chat dialog through four rounds: back from the options, cancel in the dialog, back to
 * close the dialog and then the options, and finally confirm. The openOptions and onFeed lambdas
 * wait for screen states, each recognised by which localized strings are present or absent. After
 * confirming, the server conversation gets an endedAt time while the screen stays on the feed, and
 * only back from the feed finishes the activity.
 */
package com.daltenor.supersportbet

import androidx.activity.ComponentActivity
import com.supersportbet.sa.R
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * C14: the feed's options (its top bar) offer ending the chat when the deployment's config allows
 * it; the end-chat dialog asks first (cancel or back keep the chat), confirming ends the session on
 * the service. Back from the options returns to the feed; back on the feed leaves.
 */
@RunWith(RobolectricTestRunner::class)
class ChatEndTest : ChatScreens() {
    @Test
    fun endChatFromTheOptionsAsksFirstThenEndsTheSessionOnTheService() {
        // The config is stored before openChat so that the screen's first config fetch already
        // allows ending the chat.
        chat.embeddedConfigs["YOUR_DEPLOYMENT_NAME"] = Json.parseToJsonElement(
            """{"forms":[],"fallbackMessage":{"isEnabled":false},"endChatConfiguration":{"allowEndChat":true}}""",
        ).jsonObject
        val (opened, id) = openChat()
        val screen = opened as ComponentActivity
        val optionsAction = screen.getString(R.string.smi_participant_client_menu_title_accessibility)
        val feed = screen.getString(R.string.smi_chat_feed_title)
        val options = screen.getString(R.string.smi_participant_client_menu_title)
        val endChat = screen.getString(R.string.smi_end_chat_title)
        val question = screen.getString(R.string.smi_end_chat_subtitle)
        // It waits for the options action's description, clicks it, and then waits until the
        // options title and end-chat item are shown and the feed title is gone.
        val openOptions = {
            await("the options action") { nodes(screen).flatMap(::descriptions).takeIf { optionsAction in it } }
            click(screen, optionsAction)
            await("the options") { screenTexts(screen).takeIf { options in it && endChat in it && feed !in it } }
        }
        // The feed state means the feed title is shown with neither the options title nor the
        // dialog's question.
        val onFeed = { what: String -> await(what) { screenTexts(screen).takeIf { feed in it && options !in it && question !in it } } }

        openOptions()
        screen.onBackPressedDispatcher.onBackPressed()
        onFeed("the feed after back from the options")

        openOptions()
        click(screen, endChat)
        await("the dialog") { screenTexts(screen).takeIf { question in it } }
        click(screen, screen.getString(R.string.smi_end_chat_cancel))
        onFeed("the feed after cancel")

        // Back closes an open dialog first, then leaves the options.
        openOptions()
        click(screen, endChat)
        await("the dialog again") { screenTexts(screen).takeIf { question in it } }
        screen.onBackPressedDispatcher.onBackPressed()
        await("the options after back") { screenTexts(screen).takeIf { question !in it && options in it } }
        screen.onBackPressedDispatcher.onBackPressed()
        onFeed("the feed after back")
        // After all the cancelling paths, the activity is still running and the server
        // conversation is still open.
        assertFalse(screen.isFinishing)
        assertTrue(chat.conversations[id]!!.open)

        openOptions()
        click(screen, endChat)
        await("the dialog a third time") { screenTexts(screen).takeIf { question in it } }
        click(screen, screen.getString(R.string.smi_end_chat_confirmation_button))
        // await polls until endedAt is non-null, that is until the service has recorded the end.
        await("the session ended on the service") { chat.conversations[id]!!.endedAt }
        onFeed("the feed after ending")

        screen.onBackPressedDispatcher.onBackPressed()
        // Back from the feed leaves even after the session has ended.
        assertTrue(screen.isFinishing)
    }
}
