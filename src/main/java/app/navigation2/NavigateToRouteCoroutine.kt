/*
 * Navigates the Navigator's controller to a typed route with optional nav options and reports the
 * outcome as a Result. It returns Result.Empty when the current destination's id equals the
 * route's hashCode. Otherwise it records the current destination as previous, resolves the route's
 * class in the navigation graph and navigates with the arguments found there.
 */
package app.navigation2

import app.dispatch.e0_2
import app.dispatch.h0_2

import com.salesforce.android.smi.common.api.Result

import java.util.logging.Level
import java.util.logging.Logger

import navigation.Navigator

import routes.Route

public class NavigateToRouteCoroutine(
    private val navigator: Navigator,
) {
    public suspend fun navigateToRoute(routeAndOptions: Pair<Route, h0_2?>): Result<Unit> {
        val (route, navOptions) = routeAndOptions
        with(navigator) {
            val logger = logger as Logger
            // Skip when the current destination already matches the route.
            val currentDestinationId = currentDestination()?.b?.a
            // Only route.hashCode() is compared, so any route whose hash equals the current
            // destination id counts as already shown.
            if (currentDestinationId != null && route.hashCode() == currentDestinationId) {
                logger.log(Level.INFO, "Skipping navigation, current and destination match")
                return Result.Empty
            }

            logger.log(Level.INFO, "Navigating to: $route from: ${currentDestination()}")
            // This is set before navigating so that NavigationCallback's log can report where
            // navigation came from.
            previousDestination = currentDestination()

            val navController = navHostController as e0_2

            with(navController.b) {
                val routeClass = route::class

                // A route class with no match in the graph throws IllegalArgumentException instead
                // of returning a failed Result.
                val possibleDeeplinks =
                    e6.g_2.e(
                        f6.d_2.b(yl.a_2.N(routeClass)),
                        h(),
                        null,
                        true,
                    )
                        ?: throw IllegalArgumentException(
                            "Destination with route ${routeClass.simpleName} cannot be found in navigation graph $c",
                        )

                // Each argument entry is reduced to its a field before the route and arguments are
                // passed to m with navOptions.
                val arguments =
                    possibleDeeplinks
                        .g()
                        .mapValues { it.value.a }

                m(
                    f6.d_2.c(route, arguments),
                    navOptions,
                )
            }
            return Result.Success(Unit)
        }
    }
}
