// The Ktorfit API implementations the request bodies of app.callbacks.DispatchingLambda (kinds 11 to
// 15) are built for, under their minified names; each body reads the API's base URL as `a`.
package gd

import api.RemotePlaylistApi
import api.RemoteUserApi

/** The user-settings API (kind 14). */
typealias n_2 = RemotePlaylistApi

val RemotePlaylistApi.a: String get() = _baseUrl

/** The worker's screen API (kind 15). */
typealias q_2 = RemoteUserApi

val RemoteUserApi.a: String get() = _baseUrl

/**
 * The account API (wallet, login, access-token check: kinds 11 to 13). Its Ktorfit class is not in
 * the tree: this holds the base URL the bodies read.
 */
class f_2(@JvmField val a: String)

/** A request's marker annotation, put on Ktorfit's annotations attribute ([kind] tells them apart). */
data class a_2(val kind: Int)
