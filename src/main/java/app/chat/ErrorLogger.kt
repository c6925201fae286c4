/*
 * Persists refreshed session tokens and makes the HTTP client forget the bearer tokens it has
 * cached. saveNewAccessToken writes both strings to the settings store before clearing the Auth
 * plugin's BearerAuthProvider instances. Because of this order, any later token load happens only
 * after both new values are stored.
 */
package app.chat

import io.ktor.client.HttpClient
import io.ktor.client.plugins.auth.authProviders
import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import settings.SettingsStore

/** Keeps the session's tokens after a token refresh. */
object ErrorLogger {
    /**
     * Stores the new [accessToken] and [refreshToken] in [settings] and drops the bearer tokens the
     * HTTP client's Auth plugin has cached, so its next request loads the new ones.
     */
    fun saveNewAccessToken(accessToken: String, refreshToken: String, client: HttpClient, settings: SettingsStore) {
        settings.putString("accessToken", accessToken)
        settings.putString("refreshToken", refreshToken)
        client.authProviders.filterIsInstance<BearerAuthProvider>().forEach { it.clearToken() }
    }
}
