/*
 * Gives out two kinds of instruments. The five factory methods go through named, which keeps
 * whatever each creator returns in one ConcurrentHashMap under its name, so every kind shares one
 * namespace. The HTTP client instruments are separate: each is a Lazy built on the service's
 * OpenTelemetry meter the first time its value is read.
 */
package telemetry

import app.AppInfo
import app.network.CounterMetric
import app.network.GaugeMetric
import app.network.HistogramMetric
import app.network.MeterMetric
import app.network.SummaryMetric
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.metrics.DoubleHistogram
import io.opentelemetry.api.metrics.LongCounter
import io.opentelemetry.api.metrics.LongHistogram
import io.opentelemetry.api.metrics.Meter
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's metrics of one [service]: each instrument is made on first request and kept by name, so
 * asking again for a name returns the same instrument. [appInfo] describes the app they belong to.
 * The HTTP client's per-request instruments (with method, path and host attributes) are
 * OpenTelemetry instruments of the [service] meter of the global OpenTelemetry.
 */
class MetricsRegistryImpl(val appInfo: Lazy<AppInfo>, val service: String) {
    /**
     * Keys are metric names of every kind together; a counter and a gauge may not share a name.
     */
    val metrics = ConcurrentHashMap<String, Any>()

    /**
     * getOrPut on a concurrent map may run create twice under a race, but only the first stored
     * value is kept and returned. A name already held by another kind makes the caller's typed
     * return fail with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <M : Any> named(name: String, create: () -> M): M = metrics.getOrPut(name, create) as M

    fun counter(name: String, description: String): CounterMetric = named(name) { CounterMetric(name, description) }

    fun gauge(name: String, description: String): GaugeMetric = named(name) { GaugeMetric(name, description) }

    /**
     * A second call with the same name returns the first histogram unchanged: asking for buckets
     * [5.0] after [1.0] still gives [1.0].
     */
    fun histogram(name: String, description: String, buckets: List<Double>): HistogramMetric =
        named(name) { HistogramMetric(name, description, buckets) }

    fun summary(name: String, description: String): SummaryMetric = named(name) { SummaryMetric(name, description) }

    fun meter(name: String, description: String): MeterMetric = named(name) { MeterMetric(name, description) }

    /**
     * Fetched from the global instance on first use of any HTTP instrument and then kept for this
     * registry's lifetime.
     */
    val meter: Meter by lazy { GlobalOpenTelemetry.getMeter(service) }

    /**
     * Builds nothing until the Lazy's value is first read; unit is the UCUM code passed in.
     */
    private fun longHistogram(name: String, unit: String) =
        lazy { meter.histogramBuilder(name).ofLongs().setUnit(unit).build() }

    /**
     * All HTTP timing histograms record doubles in milliseconds.
     */
    private fun doubleHistogram(name: String) = lazy { meter.histogramBuilder(name).setUnit("ms").build() }

    /**
     * "By" is the UCUM unit for bytes, so sizes are recorded as whole byte counts.
     */
    val requestSize: Lazy<LongHistogram> = longHistogram("http.client.request.body.size", "By")
    val responseSize: Lazy<LongHistogram> = longHistogram("http.client.response.body.size", "By")
    val requestDuration: Lazy<DoubleHistogram> = doubleHistogram("http.client.request.duration")
    val requestSendDuration: Lazy<DoubleHistogram> = doubleHistogram("http.client.request.send.duration")
    val dnsDuration: Lazy<DoubleHistogram> = doubleHistogram("http.client.dns.duration")
    val tcpDuration: Lazy<DoubleHistogram> = doubleHistogram("http.client.tcp.duration")
    val tlsDuration: Lazy<DoubleHistogram> = doubleHistogram("http.client.tls.duration")
    val responseWaitDuration: Lazy<DoubleHistogram> = doubleHistogram("http.client.response.wait.duration")
    val responseReceiveDuration: Lazy<DoubleHistogram> = doubleHistogram("http.client.response.receive.duration")
    /**
     * A long counter with no unit, built on first read like the histograms.
     */
    val errors: Lazy<LongCounter> = lazy { meter.counterBuilder("http.client.errors").build() }
}
