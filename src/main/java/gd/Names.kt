// The Ktorfit API implementations the request bodies of app.callbacks.DispatchingLambda (kinds 11 to
// 15) are built for, under their minified names; each body reads the API's base URL as `a`.
package gd

import api.RemotePlaylistApi
import api.RemoteUserApi
import io.ktor.client.plugins.auth.markAsRefreshTokenRequest
import io.ktor.client.request.request
import io.ktor.http.isSuccess

/** The user-settings API (kind 14). */
typealias n_2 = RemotePlaylistApi

/**
 * Both APIs keep their base URL in _baseUrl; these extensions give the request bodies the single
 * name a for it.
 */
val RemotePlaylistApi.a: String get() = _baseUrl

/** The worker's screen API (kind 15). */
typealias q_2 = RemoteUserApi

/**
 * The same base-URL read for the user API.
 */
val RemoteUserApi.a: String get() = _baseUrl

/**
 * The account API (wallet, login, access-token check: kinds 11 to 13). Its Ktorfit class is not in
 * the tree: this holds the base URL the bodies read.
 */
class f_2(@JvmField val a: String) {
    /**
     * The access-token check (kind 13): true when the API accepts [token], sent in the request's body.
     * Marked as a token request, so a refusal reaches the caller (the start refreshes it itself) and not
     * the bearer provider's refresh (which sends such a request without a bearer).
     */
    suspend fun validateAccessToken(client: io.ktor.client.HttpClient, token: String): Boolean = runCatching {
        // The dispatching lambda of kind 13 fills the request builder first, and the request is
        // marked after it. Any thrown error becomes false through getOrDefault, so a 200 gives
        // true while a 401 or a timeout gives false.
        client.request { app.callbacks.DispatchingLambda(kd.u_2(token), this@f_2, "", 13).invoke(this); markAsRefreshTokenRequest() }.status.isSuccess()
    }.getOrDefault(false)
}

/** A request's marker annotation, put on Ktorfit's annotations attribute ([kind] tells them apart). */
data class a_2(val kind: Int)
