// Bridge: minified names in package nm joined to Ktor's Auth plugin. g_2 is BearerAuthConfig; its
// fields a, b, c are the refreshTokens, loadTokens and sendWithoutRequest blocks (Kotlin-internal
// in Ktor, so they are set through the public setters and read through the compiled getters).
@file:Suppress("unused", "ClassName", "UNCHECKED_CAST")

package nm

import io.ktor.client.plugins.auth.providers.BearerAuthConfig
import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import io.ktor.client.request.HttpRequestBuilder

/**
 * With this alias, callers can name the config g_2. The a, b and c properties below still extend
 * the library class itself.
 */
typealias g_2 = BearerAuthConfig

/**
 * Finds a public no-argument method by its exact compiled name, invokes it on this config and
 * returns the result untyped. If that name no longer exists, reading the getter fails with
 * NoSuchMethodException; the compiler does not catch it.
 */
private fun BearerAuthConfig.internal(name: String): Any? = javaClass.getMethod(name).invoke(this)

/** BearerAuthConfig.refreshTokens: a suspend (RefreshTokensParams) -> BearerTokens? block */
var BearerAuthConfig.a: Any?
    get() = internal("getRefreshTokens\$ktor_client_auth")
    set(value) = refreshTokens(value as suspend RefreshTokensParams.() -> BearerTokens?)

/** BearerAuthConfig.loadTokens: a suspend () -> BearerTokens? block */
var BearerAuthConfig.b: Any?
    get() = internal("getLoadTokens\$ktor_client_auth")
    set(value) = loadTokens(value as suspend () -> BearerTokens?)

/** BearerAuthConfig.sendWithoutRequest: a (HttpRequestBuilder) -> Boolean block */
var BearerAuthConfig.c: Any?
    get() = internal("getSendWithoutRequest\$ktor_client_auth")
    set(value) = sendWithoutRequest(value as (HttpRequestBuilder) -> Boolean)
