package app.chat.ui2

import app.dispatch.b0_2
import app.dispatch.e0_2
import g1.g0_2
import g1.h
import g1.k
import androidx.compose.runtime.Composable

interface RouteRegistrar<T> {
    /**
     * Registers the composable destination for [route] in the navigation graph.
     *
     * The enter and exit transitions are also used as the pop enter and pop exit transitions.
     */
    fun addComposableRoute(
        builder: b0_2,
        navHostController: e0_2,
        enterTransition: app.chat.RouteLambda = app.chat.RouteLambda(2),
        exitTransition: app.chat.RouteLambda = app.chat.RouteLambda(3),
    ) {
        val route = this.route.route
        // The RouteContent lambda built from this registrar becomes the destination's content.
        val content = q1.e_2(RouteContent(this, 0), true, 620850756)
        // The navigator is looked up by class in the builder's registry, and the cast assumes it
        // is a c6.i_2.
        val navigator = builder.h.b(c6.i_2::class) as c6.i_2
        val destination = c6.j(navigator, route, content)
        destination.j = enterTransition
        destination.k = exitTransition
        // The same transitions are reused when popping back, so back navigation animates like
        // forward navigation.
        destination.l = enterTransition
        destination.m = exitTransition
        // Added to the builder's destinations; calling this twice for one route adds it twice.
        builder.k.add(destination.a())
    }

    /** Draws the route's screen for the target [resolveTarget] gives ([screen] unless overridden). */
    @Composable
    fun navigate(appNavigator: T) = screen(appNavigator)

    @Composable
    fun resolveTarget(): T

    /** The screen of a registrar that draws it from its view model (MisaDexRoute's form). */
    @Composable
    fun screen(viewModel: T) {}

    val route: navigation.AppRoute

    /** Extra arguments for this route; none by default. */
    fun getDefaultArguments(): Map<String, Any> = emptyMap()

    companion object {
        /** The registrations' call form (LambdaDispatcher kind 0): [registrar]'s addComposableRoute. */
        fun addComposableRoute(
            registrar: RouteRegistrar<*>,
            builder: b0_2,
            navHostController: e0_2,
            enterTransition: app.chat.RouteLambda = app.chat.RouteLambda(2),
            exitTransition: app.chat.RouteLambda = app.chat.RouteLambda(3),
        ) = registrar.addComposableRoute(builder, navHostController, enterTransition, exitTransition)
    }
}
