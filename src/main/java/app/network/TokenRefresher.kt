/*
 * Exchanges the stored refresh token for a new token response by posting it, with brand and client
 * headers, to the account API through the given Ktor client. A missing or blank token returns null
 * without any network call, and a failed request or response decoding is logged and also returns
 * null.
 */
package app.network

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.markAsRefreshTokenRequest
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody

object TokenRefresher {
    @JvmStatic
    suspend fun refreshToken(
        settings: SettingsStore,
        ctx: HttpClient,
    ): RefreshTokenResponse? {
        val refreshToken = settings.get("refreshToken")

        if (refreshToken.isNullOrBlank()) {
            return null
        }

        return try {
            val apiUrl = "${AppConfig.getApiUrl()}api/account/v1/users/me/refresh-token"
            val response =
                ctx.post(apiUrl) {
                    // Marks this call as a refresh request for Ktor's Auth plugin, so the plugin
                    // does not start another refresh for it.
                    markAsRefreshTokenRequest()
                    header("Content-Type", "application/json")
                    header("Accept", "*/*")
                    header("X-BRAND-ID", AppConfig.getBrandPrefix())
                    header("discrimination-id", AppConfig.clientCode)
                    setBody(
                        mapOf(
                            "refresh_token" to refreshToken,
                            "brandId" to AppConfig.getBrandPrefix(),
                            "grant_type" to "refresh_token",
                        ),
                    )
                }

            // Any decoding exception lands in the catch below and yields null.
            response.body<RefreshTokenResponse>()
        } catch (e: Exception) {
            Logger2.log(6, "❌ [Network Module] Refresh token request failed: ${e.message}")
            null
        }
    }
}
