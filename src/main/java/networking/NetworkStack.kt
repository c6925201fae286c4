package networking

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import app.async.installAppClientBlocks
import app.async.installBearerAuth
import app.AppInfo
import app.network.EventBus
import app.network.MetricsRegistry
import app.network.SpanTracker
import app.network.TokenRefresher
import app.network.TracingRedaction
import app.network.installConnectionMetrics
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
    /** The spans of this client's calls: opened by the tracing plugin, joined by the connection metrics. */
    val spans = SpanTracker()

    /** The bus the bearer provider signals a failed refresh on (UnauthorizedSignal); the chat session listens. */
    val events = EventBus()

    /** The connection and response metrics of this client's calls (the first commit's fallback service name). */
    val metrics = MetricsRegistry(AppInfo(), "exampleapp-android")

    val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            // The first commit's client blocks (b0.k2_2 case 1): user agent, headers, timeouts,
            // retries, gzip/deflate, JSON, logging, and bearer auth with token refresh.
            installAppClientBlocks()
            installBearerAuth(settings, events, TokenRefresher)
            // Last, like the ApiClient plugin of that case: the tracing plugin (span, settings and
            // metrics, InstallBlockDispatcher case 15) sees the headers the blocks above set.
            install(TracingRedaction.tracingInterceptor) {
                span = spans
                appSettings = settings
                metrics = this@NetworkStack.metrics
            }
            installConnectionMetrics(metrics, spans)
        }
    }
}
