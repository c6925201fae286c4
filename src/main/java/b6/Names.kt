// Bridge: the minifier's names in package b6 (androidx.navigation common/runtime) joined to the
// real Navigation 2.9 classes and members.
@file:Suppress("unused", "FunctionName")

package b6

/** androidx.navigation.NavBackStackEntry. */
typealias j = androidx.navigation.NavBackStackEntry
/** NavBackStackEntry.b: its destination. */
val androidx.navigation.NavBackStackEntry.b: androidx.navigation.NavDestination get() = destination
/** NavBackStackEntry.s: its id (NavHost's AnimatedContent contentKey). */
val androidx.navigation.NavBackStackEntry.s: String get() = id

/** androidx.navigation.PopUpToBuilder (a = inclusive, b = saveState). */
typealias r0_2 = androidx.navigation.PopUpToBuilder
/**
 * Reads and writes go straight to inclusive, so setting a to true pops the named destination
 * itself as well.
 */
var androidx.navigation.PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }
/**
 * Reads and writes go straight to saveState: when true, the popped entries' state is saved so a
 * later navigation with restoreState can bring it back.
 */
var androidx.navigation.PopUpToBuilder.b: Boolean
    get() = saveState
    set(value) { saveState = value }

/** androidx.navigation.NavHostController (the controller a NavHost's graph builder captures). */
typealias e0_2 = androidx.navigation.NavHostController
/** androidx.navigation.NavGraphBuilder. */
typealias b0_2 = androidx.navigation.NavGraphBuilder
/** androidx.navigation.Navigator. */
typealias p0_2 = androidx.navigation.Navigator<androidx.navigation.NavDestination>
