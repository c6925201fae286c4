/*
 * Acts as a one-argument function whose mode selects the action: mode 0 sets three fields on its
 * argument, and other modes pass the argument plus a new mode-0 instance sharing the same
 * dependencies to a helper.
 */
package app.network

import app.async.InstallBlockDispatcher
import app.events.TokenSource
import app.settings.SettingsStore
import nm.a
import nm.b
import nm.c

class BearerAuthConfigurator(
    val tokenDataStore: SettingsStore,
    val tokenRefresher: EventBus,
    val tokenSource: TokenSource,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // mode 0 fills in the bearer provider; any other mode installs that provider into the auth config
        when (mode) {
            0 -> {
                // The cast throws ClassCastException when p's type does not match what the mode
                // expects.
                val config = p as nm.g_2
                config.c = InstallBlockDispatcher(10)
                config.b = TokenLoader(tokenDataStore, null, 0)
                config.a = androidx.lifecycle.m0_2(tokenDataStore, tokenRefresher, tokenSource, null, 3)
            }
            else -> {
                android.support.v4.media.session.a_2.o(
                    p as io.ktor.client.plugins.auth.b_2,
                    BearerAuthConfigurator(tokenDataStore, tokenRefresher, tokenSource, 0)
                )
            }
        }
    }
}
