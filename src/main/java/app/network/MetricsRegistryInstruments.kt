package app.network

import io.opentelemetry.api.metrics.DoubleHistogram
import io.opentelemetry.api.metrics.LongCounter
import io.opentelemetry.api.metrics.LongHistogram

// The OpenTelemetry instruments HttpMetricsRecorder's methods write to, under the names they use,
// held by the registry's MetricsRegistryImpl.

/** Request body sizes. */
val MetricsRegistry.gauges: Lazy<LongHistogram> get() = registry.requestSize

/** Request send durations. */
val MetricsRegistry.sampler: Lazy<DoubleHistogram> get() = registry.requestSendDuration

/** DNS lookup durations. */
val MetricsRegistry.summaries: Lazy<DoubleHistogram> get() = registry.dnsDuration

/** TLS handshake durations. */
val MetricsRegistry.flags: Lazy<DoubleHistogram> get() = registry.tlsDuration

/** Failed requests. */
val MetricsRegistry.histograms: Lazy<LongCounter> get() = registry.errors

/** Whole request durations. */
val MetricsRegistry.counters: Lazy<DoubleHistogram> get() = registry.requestDuration

/** Waits for the first response byte. */
val MetricsRegistry.timers: Lazy<DoubleHistogram> get() = registry.responseWaitDuration

/** Response body sizes. */
val MetricsRegistry.responseSizeHistogram: Lazy<LongHistogram> get() = registry.responseSize

/** Response receive durations. */
val MetricsRegistry.reporter: Lazy<DoubleHistogram> get() = registry.responseReceiveDuration

/** TCP connect durations. */
val MetricsRegistry.meters: Lazy<DoubleHistogram> get() = registry.tcpDuration
