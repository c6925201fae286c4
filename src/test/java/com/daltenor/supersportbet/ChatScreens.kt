/*
 * Base class for the chat screen tests. Each test instance starts its own chat service and main
 * activity, then opens, reads and drives the chat screen through its Compose semantics tree. All
 * reads go through nodes, which first runs any pending layout. Every wait goes through await,
 * which advances the main looper's clock between polls. type and click act through semantics
 * actions and then idle the looper, so their effects are composed before the next read.
 */
package com.daltenor.supersportbet

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.awaitCancellation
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
 * The chat screen (MessagingInappActivity) as the page's OPEN_SALESFORCE_CHAT command opens it, on
 * the local chat service, and the screen read and used through its semantics tree.
 */
abstract class ChatScreens {
    /**
     * This block runs before the fields below, so the recomposer factory is in place before the
     * main activity composes.
     */
    init {
        // Infinite animations (a pending form answer's progress indicator) wait, as Compose's test
        // rules make them: their endless frames would keep Robolectric's looper from ever idling.
        @OptIn(InternalComposeUiApi::class)
        WindowRecomposerPolicy.setFactory { view ->
            view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
                // awaitCancellation suspends forever, so the infinite block never runs and posts
                // no frames.
                override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
            })
        }
    }

    /**
     * JUnit builds one instance per test, so each test gets a fresh service, which stop ends after
     * the test.
     */
    protected val chat = ChatServer().start().useForApp()
    protected val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @After
    fun stop() = chat.stop()

    /** Opens the chat through the bridge command; returns the chat screen and its conversation. */
    protected fun openChat(): Pair<Activity, UUID> {
        val bridge = (GlobalContext.get().get<BannerContract>() as GamificationBannerViewModel).stateHolder
        bridge.handleUserAction(UserAction.SEND_EVENT.apply { value = SendEventToApp("openSalesforceChat", "chat", "{}") })
        val intent = await("the chat activity") { shadowOf(main).nextStartedActivity }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        val id = SessionRegistry.active!!.profile.identifier
        await("the conversation") { chat.conversations[id] }
        return screen to id
    }

    /** Types [text] into the screen's first text field, or the one whose label starts with [label]. */
    protected fun type(screen: Activity, text: String, label: String = "") {
        // Nodes come shallowest first, so the shallowest matching field wins. plus("") lets the
        // default empty label match a field that shows no text, since every string starts with "".
        val field = await("the input field") {
            nodes(screen).firstOrNull { node ->
                node.config.getOrNull(SemanticsActions.SetText) != null && screenTexts(node).plus("").any { it.startsWith(label) }
            }
        }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Clicks the clickable node that shows [label] as text or description, once it shows. */
    protected fun click(screen: Activity, label: String) {
        val button = await(label) {
            // lastOrNull picks the last and deepest match in breadth-first order, so when a
            // clickable container and its clickable button both show the label, the button is
            // clicked.
            nodes(screen).lastOrNull { node ->
                node.config.getOrNull(SemanticsActions.OnClick) != null && label in screenTexts(node) + descriptions(node)
            }
        }
        button.config[SemanticsActions.OnClick].action!!()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls [value] until it gives non-null, each round advancing the main looper's clock by 20 ms
     * and sleeping 20 ms of real time. Against a 10 s real deadline that allows at most about 500
     * rounds, after which it throws an AssertionError naming [what].
     */
    protected fun <T> await(what: String, value: () -> T?): T {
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
    protected fun nodes(activity: Activity): List<SemanticsNode> {
        // While there is no Compose root yet, the empty list lets callers keep polling.
        val root = findComposeRoot(activity.window.decorView) ?: return emptyList()
        if (root.hasPendingMeasureOrLayout) root.view.run {
            forceLayout()
            // Re-measures at the view's current size with EXACTLY specs and lays out at the same
            // bounds, so only the pending content changes.
            measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            layout(left, top, right, bottom)
        }
        return nodes(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Breadth-first: each step maps a level to all of its children, and the sequence stops at the
     * first empty level. A root with children A and B, where A has child C, gives root, A, B, C.
     */
    protected fun nodes(root: SemanticsNode): List<SemanticsNode> =
        generateSequence(listOf(root)) { level -> level.flatMap(SemanticsNode::children).ifEmpty { null } }.flatten().toList()

    protected fun screenTexts(activity: Activity) = nodes(activity).flatMap(::texts)

    protected fun screenTexts(node: SemanticsNode) = nodes(node).flatMap(::texts)

    protected fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * Collects content descriptions from the node and its whole subtree, not from the node alone.
     */
    protected fun descriptions(node: SemanticsNode) = nodes(node).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    protected fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        // Searches the view tree depth-first and returns the first Compose root found.
        if (view is ViewGroup) for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        return null
    }
}
