/*
 * Runs one bearer-token refresh. It either stores and returns the new pair, or clears both stored
 * tokens, emits UnauthorizedSignal and returns null.
 */
package app.network

import app.events.TokenSource
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

/**
 * The bearer provider's refreshTokens step (androidx.lifecycle.m0_2 kind 3): asks [source] for new
 * tokens with the stored refresh token. New tokens are stored and returned; when none come back the
 * stored tokens are cleared, UnauthorizedSignal goes out on [bus], and null tells Ktor to give up.
 */
suspend fun refreshBearerTokens(
    params: RefreshTokensParams,
    store: SettingsStore,
    bus: EventBus,
    source: TokenSource,
): BearerTokens? {
    val data = source.refreshToken(store, params.client)?.data
    val accessToken = data?.accessToken
    // A null response, null data or a blank access token all end here, so a refresh without a
    // usable access token always logs the session out.
    if (accessToken.isNullOrBlank()) {
        store.remove("accessToken")
        store.remove("refreshToken")
        bus.mutableEvents.tryEmit(UnauthorizedSignal)
        return null
    }
    // When the server sends no new refresh token the previous one is kept, and the stored value is
    // rewritten only when a refresh token is known.
    val refreshToken = data.refreshToken ?: params.oldTokens?.refreshToken
    store.putString("accessToken", accessToken)
    if (refreshToken != null) store.putString("refreshToken", refreshToken)
    return BearerTokens(accessToken, refreshToken)
}
