/*
 * Adds the Options destination to the nested options graph and renders OptionsScreen with
 * navigator callbacks and the session state. It compares destination ids against TranscriptViewer
 * in both directions. The horizontal slide runs only when Options is entered from, or left for,
 * some other destination. Moves between Options and the transcript viewer return null and fall
 * back to the outer transition.
 */
package app.navigation2

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.chat.screen.SessionState
import app.navigation.Options
import app.navigation.TranscriptViewer
import app.navigator.ChatNavigator
import app.options.OptionsScreen

// Options sub-graph; no slide when coming from or going to the transcript viewer.
internal fun NavGraphBuilder.InlineFeatureNavHost(
    navigator: ChatNavigator,
    sessionState: SessionState,
    animationDuration: Int,
) {
    composable<Options>(
        enterTransition = {
            if (initialState.destination.id != TranscriptViewer.INSTANCE.id) {
                slideInHorizontally(tween(animationDuration))
            } else {
                // A null result does not mean no animation; navigation-compose then uses the
                // enclosing graph's or NavHost's enter transition.
                null
            }
        },
        exitTransition = {
            if (targetState.destination.id != TranscriptViewer.INSTANCE.id) {
                slideOutHorizontally(tween(animationDuration))
            } else {
                null
            }
        },
    ) {
        OptionsScreen(
            navigator,
            navigator::navigateToChatFeed,
            navigator::navigateToTranscriptViewer,
            sessionState,
            null,
        )
    }
}
