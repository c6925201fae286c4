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

/** The chat screen (MessagingInappActivity) as the page's OPEN_SALESFORCE_CHAT command opens it. */
@RunWith(RobolectricTestRunner::class)
class ChatScreenTest {
    private val chat = ChatServer().start().useForApp()
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun stop() = chat.stop()

    /** Opens the chat through the bridge command; returns the chat screen and its conversation. */
    private fun openChat(): Pair<Activity, UUID> {
        val bridge = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
        bridge.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("openSalesforceChat", "chat", "{}") })
        val intent = await("the chat activity") { shadowOf(main).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val id = SessionRegistry.active!!.profile.identifier
        await("the conversation") { chat.conversations[id] }
        return screen to id
    }

    @Test
    fun theFeedShowsTheServedEntriesWithMarkdown() {
        val (_, id) = openChat()
        chat.agentSays(id, "**Welcome** to support")
        // Opening the chat again resumes the conversation and shows what the service holds.
        val (screen, _) = openChat()
        // The markdown is rendered: the text shows without its emphasis marks.
        await("the agent's message") { screenTexts(screen).takeIf { "Welcome to support" in it } }
    }

    @Test
    fun typedTextIsSentToTheConversationAndShowsInTheFeed() {
        val (screen, id) = openChat()
        type(screen, "Where is my payout?")
        click(screen, screen.getString(R.string.smi_action_send))
        await("the message on the service") { chat.conversations[id]!!.entries.firstOrNull { "Where is my payout?" in it.toString() } }
        await("the message in the feed") { screenTexts(screen).takeIf { "Where is my payout?" in it } }
    }

    @Test
    fun aFormEntryShowsItsSectionAndItsSubmissionIsAnswered() {
        val (_, id) = openChat()
        val said = chat.agentSays(id, "form")
        val form = Json.parseToJsonElement(
            """{"formTitle":{"title":"Payout details"},"message":{"title":"Where should we pay?"},
               "sections":[{"input":{"id":"acc","label":{"title":"Account number"},"required":true},"submitForm":true}]}""",
        )
        val payload = JsonObject(said["payload"]!!.jsonObject + ("abstractMessage" to JsonObject(mapOf("content" to form))))
        chat.conversations[id]!!.entries.replaceAll { if (it == said) JsonObject(said + ("payload" to payload)) else it }

        val (screen, _) = openChat()
        await("the form") {
            screenTexts(screen).takeIf { texts -> texts.containsAll(listOf("Payout details", "Where should we pay?")) && texts.any { it.startsWith("Account number") } }
        }
        val submit = screen.getString(R.string.smi_form_message_footer_submit)
        // The required input is empty: submitting shows why instead of answering.
        click(screen, submit)
        await("the required message") { screenTexts(screen).takeIf { screen.getString(R.string.smi_form_message_text_input_required_message) in it } }
        type(screen, "12345", "Account number")
        click(screen, submit)
        await("the form's answer") { chat.conversations[id]!!.entries.firstOrNull { "\"formTitle\":{\"title\":\"Payout details\"}}" in it.toString() && it != said } }
    }

    /** Types [text] into the screen's first text field, or the one whose label starts with [label]. */
    private fun type(screen: Activity, text: String, label: String = "") {
        val field = await("the input field") {
            nodes(screen).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.SetText) != null && screenTexts(node).plus("").any { it.startsWith(label) }
            }
        }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the clickable node that shows [label] as text or description. */
    private fun click(screen: Activity, label: String) {
        val button = nodes(screen).last { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && label in screenTexts(node) + descriptions(node)
        }
        button.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T> await(what: String, value: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Frames (layout, and with it the feed's lazy rows) run on the looper's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            value()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("Timed out waiting for $what")
    }

    /**
     * The screen's semantics nodes, after a pending layout is run (Compose runs it when the view is
     * drawn, which Robolectric does not do; the feed's rows are composed in it).
     */
    private fun nodes(activity: Activity): List<SemanticsNode> {
        val root = findComposeRoot(activity.window.decorView) ?: return emptyList()
        if (root.hasPendingMeasureOrLayout) root.view.run {
            forceLayout()
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun nodes(root: SemanticsNode): List<SemanticsNode> =
        generateSequence(listOf(root)) { level -> level.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()

    private fun screenTexts(activity: Activity) = nodes(activity).flatMap(::texts)

    private fun screenTexts(node: SemanticsNode) = nodes(node).flatMap(::texts)

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun descriptions(node: SemanticsNode) = nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
