/*
 * Instruments each outgoing Ktor request with a tracing span. It stamps a start time, strips the
 * hidePath parameter, opens a span named from the method and redacted path, and appends that
 * span's propagation headers to the request. It then records URL, user, network and header
 * attributes through SpanTracker, masking credentials and estimating sizes. The start time and
 * span id stay in the request attributes under the injected keys, and every failure is caught and
 * logged.
 */
package app.network

import android.util.Log
import app.analytics2.ListenerRegistry
import app.analytics2.ReportProvider
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.AttributeKey

class TracingInterceptor(
    private val startTimeKey: AttributeKey<Long>,
    private val spanHelper: SpanTracker,
    private val spanIdKey: AttributeKey<String>,
    private val settings: SettingsStore,
) {
    suspend operator fun invoke(context: OnRequestContext, request: HttpRequestBuilder, content: Any) {
        // Because the whole body is inside runCatching, an exception at any step abandons the
        // remaining attributes but is never rethrown to the caller.
        runCatching {
            val startTime = System.currentTimeMillis()
            val headers = request.headers
            val url = request.url
            request.attributes.put(startTimeKey, startTime)
            val hidePathIndices = extractHidePathIndices(request)
            // Removes hidePath from the live request URL after the hide indices are computed, so
            // it is absent from the sent request and from every URL recorded below.
            url.parameters.remove("hidePath")
            val (safePath, safeQueryParams) = redactPath(pathOf(url), hidePathIndices)
            // The span name joins the method and redacted path; for example, a GET with safe path
            // /orders gives GET /orders.
            val spanId = spanHelper.startSpan("${request.method.value} $safePath")
            request.attributes.put(spanIdKey, spanId)
            // These headers and X-Internal-Span-Id go onto the real request, so they are sent and
            // also counted in the header attributes and sizes below.
            spanHelper.injectHeaders(spanId).forEach { (key, value) ->
                headers.append(key, value)
            }
            headers.append("X-Internal-Span-Id", spanId)
            spanHelper.setStringAttribute(spanId, "http.request.method", request.method.value)
            spanHelper.setStringAttribute(spanId, "server.address", url.host)
            // The URL is built only to read the effective port; https on 443 matches the default
            // and records nothing, while https on 8443 records server.port 8443.
            val actualPort = url.build().port
            val defaultPort = url.protocol.defaultPort
            if (actualPort != defaultPort) {
                spanHelper.setLongAttribute(actualPort.toLong(), spanId, "server.port")
            }
            val safeUrl = redactedUrl(url, safePath)
            spanHelper.setStringAttribute(spanId, "url.full", safeUrl)
            spanHelper.setStringAttribute(spanId, "url.scheme", url.protocol.name)
            safeQueryParams.forEach { (key, value) ->
                spanHelper.setStringAttribute(spanId, key, value)
            }
            spanHelper.setStringAttribute(spanId, "url.path", safePath)
            spanHelper.setStringAttribute(spanId, "network.protocol.name", "http")
            val protocolVersion =
                when (url.protocol.name.lowercase()) {
                    "http" ->
                        runCatching { "1.1" }
                            .getOrElse { "1.1" }

                    "https" ->
                        runCatching { "1.1" }
                            .getOrElse { "1.1" }

                    else -> "1.1"
                }
            spanHelper.setStringAttribute(spanId, "network.protocol.version", protocolVersion)
            spanHelper.setStringAttribute(spanId, "network.transport", "tcp")
            spanHelper.setStringAttribute(spanId, "platform", "android")
            // The user id is not attached on login and registration requests
            val requestPath = pathOf(url)
            if (!requestPath.startsWith("/login", ignoreCase = true) &&
                !requestPath.startsWith("/registration", ignoreCase = true)
            ) {
                runCatching {
                    settings.get("userId")?.let {
                        spanHelper.setStringAttribute(spanId, "user.id", it)
                    }
                }
            }
            // The separate runCatching reports a failure here and still lets the header and size
            // attributes below be recorded; null detail values are skipped.
            runCatching {
                val connectionType = NetworkUtils.getConnectionType()
                spanHelper.setStringAttribute(spanId, "network.type", connectionType.name.lowercase())
                val networkDetails = NetworkUtils.getNetworkDetails()
                mapOf(
                    "network.connection.type" to networkDetails.connectionType,
                    "network.connection.subtype" to networkDetails.connectionSubtype,
                    "network.carrier.name" to networkDetails.carrierName,
                    "network.carrier.mcc" to networkDetails.carrierMcc,
                    "network.carrier.mnc" to networkDetails.carrierMnc,
                    "network.carrier.icc" to networkDetails.carrierIcc,
                ).forEach { (key, value) ->
                    if (value != null) {
                        spanHelper.setStringAttribute(spanId, key, value)
                    }
                }
            }.onFailure { error ->
                val errorMessage = error.message ?: "Unknown error"
                val additionalDataMap =
                    linkedMapOf<String, Any>(
                        "error" to errorMessage,
                        "phase" to "onRequest_networkInfo",
                    )
                // Each Segment listener gets its own try, so one failing listener does not stop
                // the others.
                ListenerRegistry.listenersFor(listOf(ReportProvider.SEGMENT)).forEach { listener ->
                    try {
                        listener.onEvent(
                            "tracing_interceptor_network_info_error",
                            additionalDataMap.toMap(),
                        )
                    } catch (e: Exception) {
                        println("Error reporting event: ${e.message}")
                    }
                }
            }
            // Header names become lowercased attribute keys; authorization is fully masked, and
            // each cookie value keeps only the text before its first '=', so sid=abc becomes
            // sid=<redacted>.
            headers.entries().forEach { (key, values) ->
                val normalizedKey = key.lowercase()
                val safeValue =
                    when {
                        normalizedKey == "authorization" -> "<redacted>"
                        normalizedKey == "cookie" ->
                            values.joinToString(", ") { cookiePart ->
                                cookiePart.substringBefore('=') + "=<redacted>"
                            }

                        else -> values.joinToString(", ")
                    }
                spanHelper.setStringAttribute(spanId, "http.request.header.$normalizedKey", safeValue)
            }
            headers["User-Agent"]?.let { userAgent ->
                spanHelper.setStringAttribute(spanId, "user_agent.original", userAgent)
            }
            val requestBodySize =
                when (val contentLength = headers["Content-Length"]) {
                    null -> 0L
                    else -> contentLength.toLongOrNull() ?: 0L
                }
            spanHelper.setLongAttribute(requestBodySize, spanId, "http.request.body.size")
            val headersSize =
                headers
                    .entries()
                    .sumOf { (key, values) ->
                        key.length + values.sumOf { it.length } + 4
                    }
            spanHelper.setLongAttribute(requestBodySize + headersSize, spanId, "http.request.size")
        }.onFailure { error ->
            val errorMessage = error.message ?: "Unknown error"
            // Reading the URL is guarded on its own and falls back to unknown, so logging the
            // failure cannot throw again.
            val urlString = runCatching { request.url.toString() }.getOrDefault("unknown")
            Logger2.log(
                "TracingInterceptor: Error during request processing",
                Log.INFO,
                data = "error: $errorMessage\nurl: $urlString",
            )
        }
    }
}
