package app.network

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.okhttp.OkHttpConfig

/**
 * Configures the OkHttp engine with connection lifecycle metrics collection.
 *
 * This adds an EventListener that captures:
 * - DNS lookup duration
 * - Connection establishment duration
 * - TLS handshake duration
 * - Request sending duration
 * - Response waiting duration
 * - Response receiving duration
 */
internal fun HttpClientConfig<OkHttpConfig>.installConnectionMetrics(
  sink: HttpMetricsRecorder,
  spanRecorder: SpanTracker
) {
  engine {
    config {
      // A new listener is created per call because it keeps per-call mutable timing state; one
      // shared instance would mix timings across concurrent calls.
      eventListenerFactory { call -> ConnectionMetricsListener(call, sink, spanRecorder) }
    }
  }
}
