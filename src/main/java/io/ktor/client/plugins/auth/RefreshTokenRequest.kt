// Bridge: HttpRequestBuilder.markAsRefreshTokenRequest() as a top-level function; Ktor 3.3.3 has it
// only as a member of RefreshTokensParams, which does the same (puts AuthCircuitBreaker).
package io.ktor.client.plugins.auth

import io.ktor.client.request.HttpRequestBuilder

/** Marks the request so the Auth plugin does not try to refresh tokens for it. */
fun HttpRequestBuilder.markAsRefreshTokenRequest() {
    attributes.put(AuthCircuitBreaker, Unit)
}
