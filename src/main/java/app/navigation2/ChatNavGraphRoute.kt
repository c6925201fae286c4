/*
 * Registers the chat graph's destinations on a NavGraphBuilder, and each one renders a screen that
 * gets ChatNavigator method references and the shared SessionState. The feed, the NavRouteTarget
 * entry, the attachment viewer and the form are single composable entries, and the options screens
 * sit in a nested graph filled by InlineFeatureNavHost. Every entry except the feed slides
 * horizontally over animationDuration milliseconds. The feed, NavRouteTarget and form entries call
 * hide on the keyboard each time their content composes, which does nothing when the controller is
 * null.
 */
package app.navigation2

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.attachment.AttachmentViewerRoute
import app.chat.screen.BackPressAwareChatFeedRoute
import app.chat.screen.SessionState
import app.form.PaginatedView
import app.nav.AttachmentViewer
import app.navigation.Form
import app.navigation.NavRouteTarget
import app.navigation.NavigationBackTopAppBar
import app.navigation.Options
import app.navigation.OptionsGraph
import app.navigator.ChatNavigator
import app.dorveno.ChatNavigationBusEffect
import app.nav.DorveNoMode

// Chat graph: feed, pre-chat, options sub-graph, attachment viewer and form.
internal fun NavGraphBuilder.ChatNavGraph(
    keyboardController: SoftwareKeyboardController?,
    navigator: ChatNavigator,
    sessionState: SessionState,
    animationDuration: Int,
) {
    // No transition arguments are given here, so the feed uses whatever default animations the
    // enclosing NavHost defines.
    composable<NavigationBackTopAppBar> { backStackEntry ->
        keyboardController?.hide()
        BackPressAwareChatFeedRoute(
            backStackEntry,
            navigator,
            navigator::navigateBack,
            navigator::navigateToOptions,
            navigator::navigateToDorveNo,
            navigator::navigateToAttachmentViewer,
            navigator::navigateToForm,
            sessionState,
            null,
        )
    }
    composable<NavRouteTarget>(
        enterTransition = { slideInHorizontally(tween(animationDuration)) },
        exitTransition = { slideOutHorizontally(tween(animationDuration)) },
    ) { backStackEntry ->
        keyboardController?.hide()
        // The value is null when the entry has no arguments bundle or no "mode" key.
        val modeName = backStackEntry.arguments?.getString("mode")
        // Unknown or missing mode falls back to the submission receipt.
        val mode = DorveNoMode.entries.firstOrNull { it.name == modeName } ?: DorveNoMode.SubmissionReceipt
        ChatNavigationBusEffect(
            navigator,
            navigator::navigateBack,
            navigator::navigateToChatFeed,
            mode,
            sessionState,
        )
    }
    // The start route points at Options.INSTANCE, which InlineFeatureNavHost registers inside this
    // nested graph.
    navigation<OptionsGraph>(startDestination = Options.INSTANCE) {
        InlineFeatureNavHost(navigator, sessionState, animationDuration)
    }
    // Unlike the feed, form and NavRouteTarget entries, the attachment viewer does not touch the
    // keyboard when composed.
    composable<AttachmentViewer>(
        enterTransition = { slideInHorizontally(tween(animationDuration)) },
        exitTransition = { slideOutHorizontally(tween(animationDuration)) },
    ) { backStackEntry ->
        AttachmentViewerRoute(
            navigator::navigateToChatFeed,
            backStackEntry,
            sessionState,
            null,
            null,
        )
    }
    // Like the attachment viewer, the form only gets navigateToChatFeed from the navigator, not
    // navigateBack.
    composable<Form>(
        enterTransition = { slideInHorizontally(tween(animationDuration)) },
        exitTransition = { slideOutHorizontally(tween(animationDuration)) },
    ) { backStackEntry ->
        keyboardController?.hide()
        PaginatedView(
            backStackEntry,
            navigator::navigateToChatFeed,
            sessionState,
            null,
            null,
        )
    }
}
