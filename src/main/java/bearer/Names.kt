// Bridge: package bearer names Ktor's bearer auth provider and its token holder.
package bearer

import io.ktor.client.plugins.auth.providers.BearerAuthProvider
import nm.b

typealias BearerProvider = BearerAuthProvider

/**
 * clearToken drops the cached tokens, so the next request that needs them calls the loader again.
 */
object TokenHolders {
    /** AuthTokenHolder.clearToken(), through BearerAuthProvider.clearToken() (the holder is the provider, see app.auth.flow.tokenHolder). */
    fun clear(holder: BearerAuthProvider) = holder.clearToken()
}

/** bearer.BearerConfig: Ktor's BearerAuthConfig (the bearer { } block of the Auth plugin). */
typealias BearerConfig = io.ktor.client.plugins.auth.providers.BearerAuthConfig

/** BearerAuthConfig.loadTokens under the name tokenLoader (nm's b: a suspend () -> BearerTokens? block). */
var io.ktor.client.plugins.auth.providers.BearerAuthConfig.tokenLoader: Any?
    get() = b
    set(value) {
        // The setter takes Any?, so nothing checks the value's type here; the getter returns b as
        // stored.
        b = value
    }
