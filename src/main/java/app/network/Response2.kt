// Written from the frames RefreshRequestContinuation and TokenRequestContinuation (suspend functions
// answering kotlin.Result); requestRefresh is TokenRefresher.refreshToken's call, requestToken reads the
// stored access token (a plain guess from its name).
package app.network

import io.ktor.client.HttpClient

/**
 * Both methods wrap their work in runCatching. A thrown failure, including the
 * NullPointerException when an argument is null, comes back as a failed Result instead of reaching
 * the caller.
 */
class Response2 {
    /** The refresh-token request (TokenRefresher.refreshToken); a failure is the Result's. */
    @JvmName("requestRefresh")
    suspend fun requestRefresh(settings: SettingsStore?, client: HttpClient?): Result<RefreshTokenResponse?> =
        runCatching { TokenRefresher.refreshToken(settings!!, client!!) }

    /** The stored access token, under the key the app saves it by. */
    @JvmName("requestToken")
    suspend fun requestToken(settings: SettingsStore?): Result<String?> =
        runCatching { settings!!.get("accessToken") }
}
