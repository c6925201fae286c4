package networking

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.async.installAppClientBlocks
import app.async.installBearerAuth
import app.network.EventBus
import app.network.TokenRefresher
import retry.RetryPolicy
import settings.SettingsStore

/**
 * One HTTP client of the app ([name]: "betking" for the API, "betking-webview" for the WebView's
 * requests), built on first use with the first commit's client blocks and bearer auth on [settings].
 */
class NetworkStack(
    val retryPolicy: RetryPolicy,
    val settings: SettingsStore,
    val name: String = "betking",
    val isVerbose: Boolean = false,
) {
    val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            // The first commit's client blocks (b0.k2_2 case 1): user agent, headers, timeouts,
            // retries, gzip/deflate, JSON, logging, and bearer auth with token refresh.
            installAppClientBlocks()
            installBearerAuth(settings, EventBus(), TokenRefresher)
        }
    }
}
