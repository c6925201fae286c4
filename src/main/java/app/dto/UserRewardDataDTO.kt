/*
 * Serializable reward record; isRewardClaimed cannot be null, and a missing gameVariant becomes
 * null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserRewardDataDTO(
    val rewardId: Int?,
    val promotionId: Int?,
    val isRewardClaimed: Boolean,
    val gameVariant: Int? = null
)
