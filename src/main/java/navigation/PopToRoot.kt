package navigation

import util.StateUtils

/** Pop back to the root. */
data class PopToRoot(
    val id: String = StateUtils.newId().toString()
) : NavigationRequest
