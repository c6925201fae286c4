// The navigation members RouteRegistrar.addComposableRoute calls under minified names (it imports
// none of them, so they live in its package), each handing on to Navigation Compose.
package app.chat.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import kotlin.reflect.KClass

/**
 * Enter and Exit are the lambda types the transition setters cast to. Because of erasure, the cast
 * checks only that the value is a Function1: a non-function throws ClassCastException at once,
 * while a Function1 with other parameter types passes and fails only when it is invoked.
 */
private typealias Enter = AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
private typealias Exit = AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?

/** NavGraphBuilder.provider */
internal val NavGraphBuilder.h: NavigatorProvider get() = provider

/** NavigatorProvider.getNavigator(class) */
internal fun NavigatorProvider.b(clazz: KClass<out Navigator<*>>): Navigator<*> = getNavigator(clazz.java)

/** The destinations of a graph being built: [add] is NavGraphBuilder.addDestination. */
internal class GraphDestinations(private val builder: NavGraphBuilder) {
    // Returns true whatever addDestination did, in the manner of a collection add.
    fun add(destination: NavDestination): Boolean {
        builder.addDestination(destination)
        return true
    }
}

/**
 * Every read builds a new GraphDestinations; the wrapper holds nothing but the builder, so nothing
 * is lost between reads.
 */
internal val NavGraphBuilder.k: GraphDestinations get() = GraphDestinations(this)

// j/k/l/m: enterTransition, exitTransition, popEnterTransition, popExitTransition, given as
// app.chat.RouteLambda (a function of the transition scope).
@Suppress("UNCHECKED_CAST")
internal var ComposeNavigatorDestinationBuilder.j: Any?
    get() = enterTransition
    set(value) { enterTransition = value as Enter? }

/**
 * This k has a different receiver from NavGraphBuilder.k above, and Kotlin picks between them by
 * the receiver's type.
 */
@Suppress("UNCHECKED_CAST")
internal var ComposeNavigatorDestinationBuilder.k: Any?
    get() = exitTransition
    set(value) { exitTransition = value as Exit? }

@Suppress("UNCHECKED_CAST")
internal var ComposeNavigatorDestinationBuilder.l: Any?
    get() = popEnterTransition
    set(value) { popEnterTransition = value as Enter? }

@Suppress("UNCHECKED_CAST")
internal var ComposeNavigatorDestinationBuilder.m: Any?
    get() = popExitTransition
    set(value) { popExitTransition = value as Exit? }

/** build() */
internal fun ComposeNavigatorDestinationBuilder.a(): ComposeNavigator.Destination = build()

/**
 * The content of a registered route (the compiled form of `@Composable AnimatedContentScope.(
 * NavBackStackEntry) -> Unit`): the registrar's screen for the target it resolves. [kind] 0 is the
 * only content there is.
 */
class RouteContent<T>(private val registrar: RouteRegistrar<T>, private val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    // The screen is chosen by whatever resolveTarget returns at the moment of composition, and the
    // registrar's navigate composes it.
    private val content: @Composable () -> Unit = { registrar.navigate(registrar.resolveTarget()) }

    // invoke casts the composable lambda to its (Composer, Int) form and always passes a fixed 1
    // rather than the caller's changed value. The scope and back stack entry it receives are not
    // passed on.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
