// Bridge: network.ApiHttpClient is Ktor's HttpClient. The names b0.k2_2 (the app's HTTP client set-up,
// case 1) gives the app's network classes, joined to them:
package network

/**
 * These are aliases only: each name is the same type as its target, so values pass between the
 * names without any conversion.
 */
typealias ApiHttpClient = io.ktor.client.HttpClient

/** The app's HTTP client (networking.NetworkStack, the class the Application names). */
typealias ApiClient = networking.NetworkStack

/** The client's lazily made settings: its connection and response metrics. */
typealias ClientSettings = app.network.MetricsRegistry

/** The bus the bearer refresh signals a failed refresh on. */
typealias AuthHandler = app.network.EventBus

/** The Auth plugin's configuration block (bearer provider with token refresh). */
typealias AuthPluginConfig = app.network.BearerAuthConfigurator

/** The client's own plugin, installed last: the tracing plugin (spans, redaction, metrics). */
object ApiClientPlugin {
    @JvmField
    val key = app.network.TracingRedaction.tracingInterceptor
}

/** Ktor's request timeout (io.ktor.client.plugins), which the retry blocks test for. */
typealias NetworkException = io.ktor.client.plugins.HttpRequestTimeoutException

/** InternalCoreClient's network-state manager: the first commit's app.network2.NetworkMonitor (DispatchLambda kind 21 passes it). */
typealias NetworkStateManager = app.network2.NetworkMonitor

/** The monitor's network availability as a flow (NetworkMonitor.stateFlow). */
val app.network2.NetworkMonitor.networkState get() = stateFlow
