/*
 * Maps a fixed kind to a navigation transition. Kinds 2 and 4 give an EnterTransition and kinds 3
 * and 5 give an ExitTransition, so the caller must cast the Any? result to the type its slot
 * expects. Only the slide kinds use the scope, which slides relative to the container.
 */
package app.chat

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry

/**
 * A screen's transition when it is shown or left: [kind] 2 fades in, 3 fades out (the default of
 * every route), 4 slides up into view and 5 slides down out of view (the login screen); any other
 * kind keeps the nav host's default (null).
 */
class RouteLambda(private val kind: Int) : (AnimatedContentTransitionScope<NavBackStackEntry>) -> Any? {
    override fun invoke(scope: AnimatedContentTransitionScope<NavBackStackEntry>): Any? = when (kind) {
        2 -> fadeIn()
        3 -> fadeOut()
        4 -> scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Up)
        5 -> scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Down)
        else -> null
    }
}
