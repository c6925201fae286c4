/*
 * Installs per-request tracing as a Ktor client plugin. The two hooks run independently and share
 * only the tracker and the two attribute keys. The response hook does all of its recording inside
 * one failure guard and ends the span last.
 */
package app.network

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.plugins.api.OnResponseContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.util.AttributeKey
import kotlin.coroutines.Continuation

/**
 * The TracingInterceptor plugin's body: one span per request, opened by the request hook and closed
 * by the response hook, which find each other's values through the same two attribute keys (the
 * span id and the start time).
 */
fun ClientPluginBuilder<TracingInterceptorConfig>.installTracingHooks() {
    // The tracker and settings are required, so installing the plugin without either throws before
    // any request is sent.
    val span = pluginConfig.span
        ?: throw IllegalArgumentException("TracingInterceptor requires span to be set in the configuration.")
    val settings = pluginConfig.appSettings
        ?: throw IllegalArgumentException("TracingInterceptor requires appSettings to be set in the configuration.")
    // Metrics stay optional; a null recorder only skips the metric calls in the response hook.
    val metrics = pluginConfig.metrics
    // Both hooks receive these same key objects, which is how the response hook reads back the
    // span id and start time the request side stored.
    val spanIdKey = AttributeKey<String>("OtelSpanIdKey")
    val requestStartKey = AttributeKey<Long>("RequestStartTime")
    // The trailing null fills the unused continuation parameter.
    onRequest(TracingRequestHook(requestStartKey, span, spanIdKey, settings, null))
    onResponse(TracingResponseHook(spanIdKey, requestStartKey, span, metrics, null))
}

/** The request side: TracingInterceptor opens the span and fills in the request attributes. */
class TracingRequestHook(
    startTimeKey: AttributeKey<Long>,
    span: SpanTracker,
    spanIdKey: AttributeKey<String>,
    settings: SettingsStore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OnRequestContext, HttpRequestBuilder, Any) -> Unit {
    /**
     * All request-side work goes to a TracingInterceptor built from the same keys, tracker and
     * settings.
     */
    private val interceptor = TracingInterceptor(startTimeKey, span, spanIdKey, settings)

    override suspend fun invoke(context: OnRequestContext, request: HttpRequestBuilder, content: Any) =
        interceptor(context, request, content)
}

/**
 * The response side: records status, size and duration on the request's span (a 4xx or 5xx status
 * marks it failed), hands the same figures to [metrics] when there is one, and ends the span.
 */
class TracingResponseHook(
    private val spanIdKey: AttributeKey<String>,
    private val startTimeKey: AttributeKey<Long>,
    private val span: SpanTracker,
    private val metrics: HttpMetricsRecorder?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (OnResponseContext, HttpResponse) -> Unit {
    override suspend fun invoke(context: OnResponseContext, response: HttpResponse) {
        // Any exception while recording is caught and logged at priority 4, so a tracing error
        // doesn't propagate into the HTTP call.
        runCatching {
            val attributes = response.call.attributes
            // With no span id on the call, the hook returns here and records neither span data nor
            // metrics.
            val spanId = attributes.getOrNull(spanIdKey) ?: return
            val startTime = attributes.getOrNull(startTimeKey)
            // Wall-clock milliseconds since the stored start; without a start time no duration
            // goes to the span or the metrics.
            val durationMs = startTime?.let { (System.currentTimeMillis() - it).toDouble() }
            val status = response.status.value
            // Size comes only from Content-Length, so a missing or non-numeric header leaves it
            // null and skips size recording.
            val bodySize = response.headers[HttpHeaders.ContentLength]?.toLongOrNull()
            span.setLongAttribute(spanId, "http.response.status_code", status.toLong())
            bodySize?.let { span.setLongAttribute(spanId, "http.response.body.size", it) }
            durationMs?.let { span.setDoubleAttribute(spanId, "http.client.duration_ms", it) }
            // Any status from 400 up marks the span failed: 404 gives status "HTTP 404" and
            // error.type "404".
            if (status >= 400) {
                span.setStatus(spanId, "HTTP $status")
                span.setStringAttribute(spanId, "error.type", status.toString())
            }
            metrics?.let { recorder ->
                val url = response.call.request.url
                val method = response.call.request.method.value
                val path = url.encodedPath.ifEmpty { "/" }
                durationMs?.let {
                    // If reading the connection type fails, null is passed in its place, so the
                    // timing is still recorded.
                    recorder.recordResponseTime(it, method, path, status, url.host, runCatching { NetworkUtils.getConnectionType().name.lowercase() }.getOrNull())
                }
                bodySize?.let { recorder.recordResponseSize(it, method, path, url.host, status) }
                if (status >= 400) recorder.incrementErrorCount(method, path, url.host, status, status.toString())
            }
            // Runs after every attribute is set, because endSpan removes the span and any setter
            // called after it is ignored.
            span.endSpan(spanId)
        }.onFailure { Logger2.log(4, "TracingInterceptor: Error during response processing: ${it.message}") }
    }
}
