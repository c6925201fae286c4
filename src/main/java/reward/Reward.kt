package reward

/**
 * A reward for presentation.
 */
data class Reward(
    val id: Int,
    val rewardId: Int,
    val prize: String,
    val redirectUrl: String?,
)
