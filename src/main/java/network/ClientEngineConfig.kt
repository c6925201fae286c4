/*
 * Configuration blocks for Ktor's OkHttp engine. One attaches a new connection-metrics listener to
 * every call, another installs a given TLS socket factory and trust manager, and SslSetup supplies
 * the optional pair for the latter. Each block casts the engine configuration it receives to
 * OkHttpConfig and changes the OkHttp builder through config.
 */
package network

import app.network.ConnectionMetricsListener
import io.ktor.client.engine.okhttp.OkHttpConfig
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/**
 * The OkHttp engine block b0.k2_2 case 1 adds (kind 1): each call gets its own connection metrics
 * listener, recording into the client's [settings] under the client's spans.
 */
class ClientEngineConfig(private val settings: ClientSettings, private val apiClient: ApiClient, private val kind: Int) : (Any?) -> Unit {
    /**
     * An engine configuration of any other type fails here with a ClassCastException. The factory
     * runs once per call, so each call gets a fresh listener, while settings and spans are shared
     * by all calls of this client.
     */
    override fun invoke(engine: Any?) {
        (engine as OkHttpConfig).config {
            eventListenerFactory { call -> ConnectionMetricsListener(call, settings, apiClient.spans) }
        }
    }
}

/** The OkHttp engine block (kind 0) that makes the client's TLS connections with the given socket factory and trust manager. */
class SslEngineConfig(private val socketFactory: SSLSocketFactory, private val trustManager: X509TrustManager, private val kind: Int) : (Any?) -> Unit {
    /**
     * Replaces the builder's socket factory and trust manager together, so both should come from
     * the same TLS set-up.
     */
    override fun invoke(engine: Any?) {
        (engine as OkHttpConfig).config { sslSocketFactory(socketFactory, trustManager) }
    }
}

/**
 * The client's own TLS set-up, a socket factory and trust manager pair. The first commit holds no
 * certificate or trust store for it, so there is none: the engine keeps the platform's TLS set-up.
 */
object SslSetup {
    /**
     * The value is always null, worked out once on first read, so there is never a pair to build
     * an SslEngineConfig from.
     */
    @JvmField
    val sslPair: Lazy<Pair<SSLSocketFactory, X509TrustManager>?> = lazy { null }
}
