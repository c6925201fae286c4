package navigation

import util.StateUtils

/** Navigate to the given route. */
data class ToRoute(
    val route: Route,
    val id: String = StateUtils.newId().toString()
) : NavigationRequest
