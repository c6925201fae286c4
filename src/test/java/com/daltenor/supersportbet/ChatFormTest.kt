/*
 * Turns an agent entry into a form by replacing its payload's abstractMessage with one whose
 * content is the form JSON, then opens the chat again. The form is driven from the feed: its
 * section is checked, a back dialog is cancelled, an empty submit shows the required message, and
 * a typed value is submitted. The server must then hold an answer entry with that value under the
 * input's id, and the screen must return to the feed.
 */
package com.daltenor.supersportbet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.data.UserAction
import com.supersportbet.sa.R
import app.events.SendEventToApp
import app.gamification.GamificationBannerViewModel
import org.junit.After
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
import java.time.Duration
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** C9: a form entry of the conversation opens the form screen, where it is checked and answered. */
@RunWith(RobolectricTestRunner::class)
class ChatFormTest : ChatScreens() {
    @Test
    fun aFormEntryShowsItsSectionAndItsSubmissionIsAnswered() {
        val (_, id) = openChat()
        // agentSays returns the entry's JSON, which is then replaced by equality below.
        val said = chat.agentSays(id, "form")
        val form = Json.parseToJsonElement(
            """{"formTitle":{"title":"Payout details"},"message":{"title":"Where should we pay?"},
               "sections":[{"input":{"id":"acc","label":{"title":"Account number"},"required":true},"submitForm":true}]}""",
        )
        // The other payload fields stay, but abstractMessage is swapped for an object that holds
        // only the form content.
        val payload = JsonObject(said["payload"]!!.jsonObject + ("abstractMessage" to JsonObject(mapOf("content" to form))))
        chat.conversations[id]!!.entries.replaceAll { if (it == said) JsonObject(said + ("payload" to payload)) else it }

        val (screen, _) = openChat()
        await("the form entry") { screenTexts(screen).takeIf { "Where should we pay?" in it } }
        // Tapping it opens the form screen (the nav graph's form destination, ChatSectionScreen).
        click(screen, "Where should we pay?")
        // The input label is matched by prefix, so extra text after it still counts.
        await("the form's section") { screenTexts(screen).takeIf { texts -> "Payout details" in texts && texts.any { it.startsWith("Account number") } } }
        // With no validation error held, the section is announced by its title alone.
        assertTrue(descriptions(nodes(screen).first()).toString(), "Account number" in descriptions(nodes(screen).first()))
        // Back from the first section asks before leaving the form; staying returns to it.
        (screen as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        await("the leave dialog") { screenTexts(screen).takeIf { screen.getString(R.string.smi_form_message_exit_screen_title) in it } }
        click(screen, screen.getString(R.string.smi_form_message_exit_screen_cancel))
        await("the form's section again") { screenTexts(screen).takeIf { texts -> texts.any { it.startsWith("Account number") } } }
        val submit = screen.getString(R.string.smi_form_message_footer_submit)
        // The required input is empty: submitting shows why instead of answering.
        click(screen, submit)
        await("the required message") { screenTexts(screen).takeIf { screen.getString(R.string.smi_form_message_text_input_required_message) in it } }
        // The value goes into the field labelled Account number.
        type(screen, "12345", "Account number")
        click(screen, submit)
        // The answer carries the typed value under the input's id.
        val answer = await("the form's answer") { chat.conversations[id]!!.entries.firstOrNull { "\"formTitle\":{\"title\":\"Payout details\"},\"inputValues\"" in it.toString() } }
        // The regex allows anything between the input id and the value, but the value must come
        // after the id.
        assertTrue(answer.toString(), Regex("\"inputValueId\":\"acc\".*\"value\":\"12345\"").containsMatchIn(answer.toString()))
        // Answering returns to the feed.
        await("the feed") { screenTexts(screen).takeIf { "Where should we pay?" in it } }
    }
}
