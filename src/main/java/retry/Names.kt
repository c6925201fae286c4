// Bridge: names in package retry joined to Ktor's HttpRequestRetry plugin (ktor-client-core 3.3).
@file:Suppress("unused")

package retry

/** The receiver of HttpRequestRetry's retryIf and retryOnExceptionIf blocks. */
typealias RetryScope = io.ktor.client.plugins.HttpRetryShouldRetryContext

/** Ktor's connect timeout (io.ktor.client.network.sockets). */
typealias ConnectTimeoutException = io.ktor.client.network.sockets.ConnectTimeoutException

/** HttpRequestRetry's logger, under the plugin's name. */
object RetryPlugin {
    @JvmField val logger = io.ktor.util.logging.KtorSimpleLogger("io.ktor.client.plugins.HttpRequestRetry")
}
