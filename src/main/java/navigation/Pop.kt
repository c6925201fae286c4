/*
 * Describes a back-navigation request that may carry a target route. Each instance gets a new id
 * from StateUtils by default, so two Pops with the same route are still unequal.
 */
package navigation

import util.StateUtils

data class Pop(
    val route: Route? = null,
    val id: String = StateUtils.newId().toString()
) : NavigationRequest
