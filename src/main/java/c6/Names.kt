// Bridge: the minifier's names in package c6 (androidx.navigation.compose) joined to the real
// Navigation Compose 2.9 classes and members.
@file:Suppress("unused", "FunctionName")

package c6

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/** androidx.navigation.compose.ComposeNavigator. */
typealias i_2 = androidx.navigation.compose.ComposeNavigator

/**
 * ComposeNavigatorDestinationBuilder(navigator, route, content): the content arrives as the
 * compiler's ComposableLambda, which is the compiled form of the @Composable content type.
 */
@Suppress("UNCHECKED_CAST")
fun j(
    navigator: androidx.navigation.compose.ComposeNavigator,
    route: String,
    content: androidx.compose.runtime.internal.ComposableLambda,
): ComposeNavigatorDestinationBuilder = ComposeNavigatorDestinationBuilder(navigator, route) { entry ->
    // Called through ComposableLambda.invoke: under Robolectric its cast to the 4-argument function type fails.
    content.invoke(this, entry, androidx.compose.runtime.currentComposer, 0)
}

/**
 * Nullable transition factories, matching the builder's own transition properties. Null leaves the
 * destination to the NavHost's transition for that direction.
 */
private typealias Enter = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?
private typealias Exit = (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?

/** j/k/l/m: enterTransition, exitTransition, popEnterTransition, popExitTransition. */
var ComposeNavigatorDestinationBuilder.j: Enter
    get() = enterTransition
    set(value) { enterTransition = value }
/**
 * Reads and writes the builder's exitTransition, used when this destination is left by a forward
 * navigation. Set it before a(), which builds the destination from the builder's current values.
 */
var ComposeNavigatorDestinationBuilder.k: Exit
    get() = exitTransition
    set(value) { exitTransition = value }
/**
 * Reads and writes popEnterTransition, used when this destination comes back into view because the
 * one above it was popped. Assign it before a().
 */
var ComposeNavigatorDestinationBuilder.l: Enter
    get() = popEnterTransition
    set(value) { popEnterTransition = value }
/**
 * Reads and writes popExitTransition, used when this destination itself is popped off the back
 * stack. Assign it before a() builds the destination.
 */
var ComposeNavigatorDestinationBuilder.m: Exit
    get() = popExitTransition
    set(value) { popExitTransition = value }

/** a(): build(). */
fun ComposeNavigatorDestinationBuilder.a(): androidx.navigation.compose.ComposeNavigator.Destination = build()

/**
 * c6.y_2: the minifier's merged lambda class that the tree holds as app.async.InstallBlockDispatcher
 * (same int-picked bodies: 4 timeouts, 5 retry, 6 content encoding, 7 JSON negotiation, 8 logging, 11 user
 * agent, 24 the slide offset; the one-argument factory constructor builds 12, the default headers).
 */
typealias y_2 = app.async.InstallBlockDispatcher
