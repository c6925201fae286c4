/*
 * Pairs one named HTTP client with the state its configuration reads: a span tracker, an event bus
 * and lazily built metrics. The Ktor client is created only when client is first read, and the
 * configuration block then receives this stack, the retry policy, the store and the event bus.
 * spans and events are made together with the stack, so they already exist when the block and the
 * per-call listeners use them.
 */
package networking

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import app.AppInfo
import app.network.EventBus
import app.network.MetricsRegistry
import app.network.SpanTracker
import app.network.TokenRefresher
import retry.RetryPolicy
import settings.SettingsStore

/**
 * One HTTP client of the app ([name]: "betking" for the API, "betking-webview" for the WebView's
 * requests), built on first use by the first commit's client set-up (b0.k2_2 case 1) on [store].
 */
class NetworkStack(
    val retryPolicy: RetryPolicy,
    val store: SettingsStore,
    val name: String = "betking",
    val isVerbose: Boolean = false,
) {
    /** The spans of this client's calls: opened by the tracing plugin, joined by the connection metrics. */
    val spans = SpanTracker()

    /** The bus the bearer provider signals a failed refresh on (UnauthorizedSignal); the chat session listens. */
    val events = EventBus()

    /** The client's settings: its connection and response metrics (the first commit's fallback service name). */
    val settings: Lazy<MetricsRegistry> = lazy { MetricsRegistry(AppInfo(), "exampleapp-android") }

    /**
     * Reading metrics forces settings to be built, and every later read gets the same registry.
     */
    val metrics: MetricsRegistry get() = settings.value

    /**
     * lazy's default synchronized mode builds the client once, so concurrent first reads share a
     * single instance.
     */
    @Suppress("UNCHECKED_CAST")
    val client: HttpClient by lazy {
        // The configuration block is cast to Ktor's OkHttp configuration lambda type before the
        // client is built with the OkHttp engine.
        HttpClient(OkHttp, b0.k2_2(this, TokenRefresher, retryPolicy, store, events, 1) as HttpClientConfig<OkHttpConfig>.() -> Unit)
    }
}
