/*
 * Serializable holder for token fields from a refresh; each field is nullable, so a JSON null
 * decodes without error.
 */
package app.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.daltenor.networkManager.RefreshTokenData")
data class RefreshTokenData(
    val accessToken: String?,
    val expiresIn: Int?,
    val refreshToken: String?,
    val tokenType: String?
)
