/*
 * Wraps the refresh token fields in a nullable data property for kotlinx serialization.
 */
package app.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.networkManager.RefreshTokenResponse")
data class RefreshTokenResponse(
    val data: RefreshTokenData?
)
