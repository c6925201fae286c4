/*
 * Supplies default methods that turn one HTTP measurement and its request details into an
 * OpenTelemetry Attributes set and record it on an instrument held by MetricsRegistry. Every
 * default method first casts the implementing object to MetricsRegistry. It then builds the
 * attributes, records the value and writes a log line. A throw from building, recording or logging
 * is caught and passed to ErrorLog instead of reaching the caller. All of them tag method, URL
 * path and host, the ones taking a statusCode also tag http.response.status_code, and each
 * measurement goes to its own registry property.
 */
package app.network

import app.logging.Logger2
import app.util.ErrorLog
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.common.Attributes

interface HttpMetricsRecorder {

    fun recordRequestSize(
        bytes: Long,
        method: String,
        urlPath: String,
        host: String
    ) {
        // The cast is outside the try, so an implementer that is not a MetricsRegistry gets a
        // ClassCastException thrown out of the call instead of a logged failure; every default
        // method below has this same precondition.
        val registry = this as MetricsRegistry
        try {
            // Keys use OpenTelemetry HTTP semantic-convention names; for a GET of /items the set
            // holds http.request.method=GET and url.path=/items next to server.address.
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
            }.build()
            // The byte count goes in unchanged, as a Long, to the instrument under
            // registry.gauges.
            registry.gauges.value.record(bytes, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP request size ${bytes}B for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP request size: ", e.message)
        }
    }

    /**
     * Send duration goes to registry.sampler and, like request size, takes no status code.
     */
    fun recordRequestSendDuration(
        durationMs: Double,
        method: String,
        urlPath: String,
        host: String
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
            }.build()
            // Durations are passed through in milliseconds as given; no unit conversion happens
            // here.
            registry.sampler.value.record(durationMs, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP request send duration ${durationMs}ms for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP request send duration: ", e.message)
        }
    }

    fun recordDnsDuration(
        durationMs: Double,
        method: String,
        urlPath: String,
        host: String
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
            }.build()
            // DNS timing goes to registry.summaries, tagged only with method, path and host.
            registry.summaries.value.record(durationMs, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP DNS duration ${durationMs}ms for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP DNS duration: ", e.message)
        }
    }

    fun recordTlsDuration(
        durationMs: Double,
        method: String,
        urlPath: String,
        host: String
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
            }.build()
            // TLS timing is recorded under registry.flags with the same three attributes.
            registry.flags.value.record(durationMs, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP TLS duration ${durationMs}ms for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP TLS duration: ", e.message)
        }
    }

    /**
     * Counts one failed request per call by adding 1 to registry.histograms, tagged with the
     * status code and with exceptionName as error.type, so failures sharing all five values land
     * in one series.
     */
    fun incrementErrorCount(
        method: String,
        urlPath: String,
        host: String,
        statusCode: Int,
        exceptionName: String
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
                // The Int is widened because the attribute is declared with longKey, e.g. 503
                // becomes 503L.
                put(AttributeKey.longKey("http.response.status_code"), statusCode.toLong())
                put(AttributeKey.stringKey("error.type"), exceptionName)
            }.build()
            registry.histograms.value.add(1L, attributes)
            Logger2.log(6, "OTELMetrics: Incremented HTTP error counter for $method $urlPath (${exceptionName})", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to increment HTTP error counter: ", e.message)
        }
    }

    /**
     * The only method that also tags url.scheme and network.type; durationMs is recorded into
     * registry.counters.
     */
    fun recordResponseTime(
        durationMs: Double,
        method: String,
        urlPath: String,
        statusCode: Int,
        host: String,
        networkType: String?
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.longKey("http.response.status_code"), statusCode.toLong())
                put(AttributeKey.stringKey("server.address"), host)
                // The scheme is the fixed string https, whatever scheme the request actually used.
                put(AttributeKey.stringKey("url.scheme"), "https")
                // A null networkType leaves the key out rather than storing an empty value, so
                // calls with and without it fall into different attribute sets.
                networkType?.let { put(AttributeKey.stringKey("network.type"), it) }
            }.build()
            registry.counters.value.record(durationMs, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP response time ${durationMs}ms for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP response time: ", e.message)
        }
    }

    fun recordResponseWaitDuration(
        durationMs: Double,
        method: String,
        urlPath: String,
        host: String,
        statusCode: Int
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
                put(AttributeKey.longKey("http.response.status_code"), statusCode.toLong())
            }.build()
            // Response wait time is recorded under registry.timers, keyed by status code as well.
            registry.timers.value.record(durationMs, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP response wait duration ${durationMs}ms for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP response wait duration: ", e.message)
        }
    }

    fun recordResponseSize(
        bytes: Long,
        method: String,
        urlPath: String,
        host: String,
        statusCode: Int
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
                put(AttributeKey.longKey("http.response.status_code"), statusCode.toLong())
            }.build()
            // Response bytes use registry.responseSizeHistogram, a separate property from the
            // request-size one under registry.gauges.
            registry.responseSizeHistogram.value.record(bytes, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP response size ${bytes}B for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP response size: ", e.message)
        }
    }

    fun recordResponseReceiveDuration(
        durationMs: Double,
        method: String,
        urlPath: String,
        host: String,
        statusCode: Int
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
                put(AttributeKey.longKey("http.response.status_code"), statusCode.toLong())
            }.build()
            // Receive duration goes to registry.reporter.
            registry.reporter.value.record(durationMs, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP response receive duration ${durationMs}ms for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP response receive duration: ", e.message)
        }
    }

    fun recordTcpDuration(
        durationMs: Double,
        method: String,
        urlPath: String,
        host: String
    ) {
        val registry = this as MetricsRegistry
        try {
            val attributes = Attributes.builder().apply {
                put(AttributeKey.stringKey("http.request.method"), method)
                put(AttributeKey.stringKey("url.path"), urlPath)
                put(AttributeKey.stringKey("server.address"), host)
            }.build()
            // TCP duration goes to registry.meters, with no status code because none is passed in.
            registry.meters.value.record(durationMs, attributes)
            Logger2.log(6, "OTELMetrics: Recorded HTTP TCP duration ${durationMs}ms for $method $urlPath", null)
        } catch (e: Throwable) {
            ErrorLog.logFailure("OTELMetrics: Failed to record HTTP TCP duration: ", e.message)
        }
    }

    // Declared for MetricsRegistry, which records these three into its own histograms.
    fun recordHttpRequestDuration(durationMs: Double, method: String, path: String, statusCode: Int, server: String)

    fun recordHttpRequestSize(bytes: Long, method: String, path: String, server: String)

    fun recordHttpResponseSize(bytes: Long, method: String, path: String, statusCode: Int, server: String)
}
