package match

import kotlinx.serialization.Serializable

/**
 * One line of a match's bet-builder details, taken as sent (MatchDto keeps the list unchanged).
 */
@Serializable
data class BetDetail(
    val title: String? = null,
    val odds: String? = null,
)
