/*
 * Checks the chat feed end to end against the local chat service. An agent message with markdown
 * and a citation is put on the service, and the chat is reopened to show it. The test then waits
 * for the rendering, the acknowledgements, the typing notice and the user's sent message. Every
 * check polls through ChatScreens.await, so work the service or the screen does later is still
 * seen.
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

/**
 * C4, C11, C5: the chat screen shows the served entries, their markdown rendered and their cited
 * sources, acknowledges them, and sends typed text (telling the service that the user types).
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest : ChatScreens() {
    /** One test: in a later test of the same Robolectric process the chat screen composed nothing new. */
    @Test
    fun theFeedShowsTheServedMarkdownAndTypedTextIsSent() {
        // The first opening only creates the conversation; its screen is not used, because the
        // agent's entry is added after it.
        val (_, id) = openChat()
        val source = Json.parseToJsonElement(
            """{"citations": [{"id": "c1", "citedReference": {"link": {"uri": "https://help.omega-odds.example/payouts"}, "label": "Payout rules"}}]}"""
        ).jsonObject
        // The text holds bold markers and a dollar-delimited span, so the feed's handling of both
        // can be checked against the exact string expected below.
        chat.agentSays(id, "**Welcome** to support, costs $2 + 2$", source)
        // Opening the chat again resumes the conversation and shows what the service holds.
        val (screen, _) = openChat()
        // The markdown is rendered: the text shows without its emphasis marks, the chat's
        // annotator (LambdaDispatcher case 3) keeps inline math as it was written, and the cited
        // source's marker ends the text (RenderLambda kind 6: no inline offset, so at the end).
        await("the agent's message") { screenTexts(screen).takeIf { "Welcome to support, costs $2 + 2$[1]" in it } }
        await("the cited source") { screenTexts(screen).takeIf { texts -> texts.any { "Payout rules" in it } } }
        // Both acknowledgement kinds must reach the service once the feed has shown the entry.
        await("the delivery and read acknowledgements") {
            chat.conversations[id]!!.acknowledgements.takeIf { "deliveryAcknowledgeEntries" in it && "readAcknowledgeEntry" in it }
        }

        // With no label, the first settable text field on the screen is used.
        type(screen, "Where is my payout?")
        await("the typing indicator") { chat.conversations[id]!!.typing.takeIf { it.isNotEmpty() } }
        // The send action is matched by its text or its content description, so a button that
        // shows only an icon still matches.
        click(screen, screen.getString(R.string.smi_action_send))
        await("the message on the service") { chat.conversations[id]!!.entries.firstOrNull { "Where is my payout?" in it.toString() } }
        await("the message in the feed") { screenTexts(screen).takeIf { "Where is my payout?" in it } }
    }
}
