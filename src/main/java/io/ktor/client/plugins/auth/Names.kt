// Bridge: minified names in package io.ktor.client.plugins.auth joined to Ktor's Auth plugin.
// Not joined: a_2, d_2, e_2 (the plugin's internal lambdas and state, not public). h_2.d
// (AuthProvidersKey, Kotlin @PublishedApi internal) is read through AuthProvidersKeyAccess.java.
@file:Suppress("unused", "ClassName")

package io.ktor.client.plugins.auth

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.util.AttributeKey

/**
 * Callers that refer to b_2 get Ktor's AuthConfig itself, so its providers list and settings are
 * the plugin's own.
 */
typealias b_2 = AuthConfig

/** AuthConfig.providers */
val AuthConfig.a: MutableList<AuthProvider> get() = providers

/** AuthKt's top-level values */
object h_2 {
    /** AuthCircuitBreaker */
    @JvmField
    val b: AttributeKey<Unit> = AuthCircuitBreaker

    /** Auth */
    @JvmField
    val c: ClientPlugin<AuthConfig> = Auth

    /** AuthProvidersKey: the providers the Auth plugin installed on a client */
    @JvmField
    val d: AttributeKey<List<AuthProvider>> = AuthProvidersKeyAccess.get()
}

/** Ktor 2's markAsRefreshTokenRequest: sets AuthCircuitBreaker so the plugin does not refresh for this request. */
fun io.ktor.client.request.HttpRequestBuilder.markAsRefreshTokenRequest() {
    // Only the key's presence matters, hence the Unit value. Call this on the builder of the
    // refresh call itself, so a 401 from that call does not start another refresh.
    attributes.put(AuthCircuitBreaker, Unit)
}
