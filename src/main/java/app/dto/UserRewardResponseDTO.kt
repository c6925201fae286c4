/*
 * Serializable envelope holding one UserRewardDataDTO under data, which may be null.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class UserRewardResponseDTO(
    val data: UserRewardDataDTO?
)
