// Bridge: the navigation names package app.dispatch uses, the same as b6's (Navigation).
package app.dispatch

/** androidx.navigation.NavGraphBuilder (b6.b0_2). */
typealias b0_2 = androidx.navigation.NavGraphBuilder

/** androidx.navigation.NavHostController (b6.e0_2). */
typealias e0_2 = androidx.navigation.NavHostController

/** androidx.navigation.NavDestination, whose parent graph is p_2. */
typealias y_2 = androidx.navigation.NavDestination
/**
 * Reads the destination's parent graph, which is null for a destination not nested in any graph,
 * such as the root graph itself.
 */
val androidx.navigation.NavDestination.p_2: androidx.navigation.NavGraph? get() = parent

/** androidx.navigation.NavOptionsBuilder; b is launchSingleTop. */
typealias i0_2 = androidx.navigation.NavOptionsBuilder
/**
 * Reads and writes launchSingleTop directly, so setting b to true makes navigation reuse a
 * destination already on top of the back stack instead of pushing a second copy.
 */
var androidx.navigation.NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }

/** androidx.navigation's NavigatorState and NavBackStackEntry (the secondary constructor's case 0). */
typealias JsonUtils = androidx.navigation.NavigatorState
/**
 * Only renames the type, so a LruCounter value is a NavBackStackEntry and offers all of its
 * members.
 */
typealias LruCounter = androidx.navigation.NavBackStackEntry
