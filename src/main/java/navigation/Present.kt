package navigation

import util.StateUtils

/**
 * Navigate to a destination and present it modally.
 */
data class Present(
    val destination: Route,
    val type: PresentationStyle,
    val id: String = StateUtils.newId().toString()
) : NavigationEvent
