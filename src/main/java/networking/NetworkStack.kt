package networking

import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import retry.RetryPolicy
import settings.SettingsStore

/**
 * One HTTP client of the app ([name]: "betking" for the API, "betking-webview" for the WebView's
 * requests), built on first use with the retry policy, JSON and, when [isVerbose], request logs.
 */
class NetworkStack(
    val retryPolicy: RetryPolicy,
    val settings: SettingsStore,
    val name: String = "betking",
    val isVerbose: Boolean = false,
) {
    val client: HttpClient by lazy {
        HttpClient(OkHttp) {
            install(HttpRequestRetry) { retryOnServerErrors(maxRetries = retryPolicy.maxRetries) }
            install(HttpTimeout) { requestTimeoutMillis = retryPolicy.requestTimeoutMillis }
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            if (isVerbose) install(Logging) { level = LogLevel.ALL }
        }
    }
}
