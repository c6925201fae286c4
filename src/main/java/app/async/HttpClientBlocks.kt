package app.async

import app.events.TokenSource
import app.network.BearerAuthConfigurator
import app.network.EventBus
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.UserAgent
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.compression.ContentEncoding
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import settings.SettingsStore

/**
 * Installs the app's HTTP client blocks (the InstallBlockDispatcher cases) in the order the first
 * commit's client set-up (b0.k2_2 case 1, which does not compile yet) installs them: user agent
 * (11), default request headers (12), timeouts (4), retries (5), gzip/deflate (6), JSON (7, with
 * the Json that case 9 configures) and logging (8). The engine's SSL set-up, the cookie forwarding
 * plugin and the ApiClient plugin of that case are not part of it.
 */
fun HttpClientConfig<*>.installAppClientBlocks() {
    install(UserAgent) { InstallBlockDispatcher(11)(this) }
    install(DefaultRequest) { InstallBlockDispatcher(12)(this) }
    install(HttpTimeout) { InstallBlockDispatcher(4)(this) }
    install(HttpRequestRetry) { InstallBlockDispatcher(5)(this) }
    install(ContentEncoding) { InstallBlockDispatcher(6)(this) }
    install(ContentNegotiation) { InstallBlockDispatcher(7)(this) }
    install(Logging) { InstallBlockDispatcher(8)(this) }
}

/**
 * Installs bearer authentication through BearerAuthConfigurator (mode 1 adds the bearer provider,
 * whose mode-0 copy loads the stored tokens, refreshes them through [tokenSource] and sends the
 * token unasked except to hosts starting with example-cms).
 */
fun HttpClientConfig<*>.installBearerAuth(store: SettingsStore, bus: EventBus, tokenSource: TokenSource) {
    install(Auth) { BearerAuthConfigurator(store, bus, tokenSource, 1)(this) }
}
