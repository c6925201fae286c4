// Bridge: package bearer names Ktor's bearer auth provider and its token holder.
package bearer

import io.ktor.client.plugins.auth.providers.BearerAuthProvider

typealias BearerProvider = BearerAuthProvider

object TokenHolders {
    /** AuthTokenHolder.clearToken(), through BearerAuthProvider.clearToken() (the holder is the provider, see app.auth.flow.tokenHolder). */
    fun clear(holder: BearerAuthProvider) = holder.clearToken()
}
