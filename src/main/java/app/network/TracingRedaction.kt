/*
 * Supplies helpers for a Ktor client tracing plugin: reading hidePath segment indices from the
 * query, masking those path segments, rebuilding a display URL with query values masked, and
 * naming exceptions for error attributes. extractHidePathIndices yields the indices redactPath
 * takes, and redactedUrl takes the redacted path and leaves hidePath out of the query. On failure
 * the first two return an empty list or the unmasked path and report to analytics listeners, and
 * redactedUrl returns unknown_url.
 */
package app.network

import java.io.IOException
import java.net.SocketTimeoutException
import app.analytics2.ReportProvider
import app.analytics2.ListenerRegistry
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url

object TracingRedaction {

    /**
     * createClientPlugin runs this block when the plugin is installed in a client; the hooks come
     * from installTracingHooks.
     */
    val tracingInterceptor = createClientPlugin("TracingInterceptor", ::TracingInterceptorConfig) {
        installTracingHooks()
    }

    // Sensitive query parameter prefixes
    val sensitiveParams = listOf("accesstoken=", "refreshtoken=")

    fun extractHidePathIndices(request: HttpRequestBuilder): List<Int> {
        return try {
            // Without hidePath the result is an empty list at once, so nothing is redacted and no
            // event is sent.
            val hidePathParam = request.url.parameters["hidePath"] ?: return emptyList()

            // Non-numeric entries are dropped and duplicates keep their first position, e.g. "2,
            // x,0,2" gives [2, 0]; negatives pass here and redactPath's range check skips them.
            hidePathParam.split(",")
                .mapNotNull { it.trim().toIntOrNull() }
                .distinct()
        } catch (e: Throwable) {
            // Report via ListenerRegistry for path extraction failures
            try {
                val properties = mutableMapOf(
                    "error" to (e.message ?: "Unknown error"),
                    "function" to "extractHidePathIndices"
                )
                // Only SEGMENT listeners get this event; one listener's failure is printed and the
                // rest are still tried.
                ListenerRegistry.listenersFor(listOf(ReportProvider.SEGMENT)).forEach { listener ->
                    try {
                        listener.trackEvent("tracing_interceptor_extract_hide_path_error", properties.toMap())
                    } catch (eventError: Exception) {
                        println("Error reporting event: " + eventError.message)
                    }
                }
            } catch (reportError: Throwable) {
                // Reporting failures are ignored
            }
            emptyList()
        }
    }

    fun redactPath(path: String, hidePathIndices: List<Int>): Pair<String, Map<String, String>> {
        return try {
            // Empty pieces are dropped first, so leading or doubled slashes take no index and the
            // result has no leading slash: "/users/42/orders" with [1] gives
            // "users/<redacted>/orders" plus http.path.segment.1=42.
            val segments = path.split("/").filter { it.isNotEmpty() }.toMutableList()
            val redactedAttributes = mutableMapOf<String, String>()

            hidePathIndices.forEach { index ->
                if (index in segments.indices && segments[index].isNotEmpty()) {
                    redactedAttributes["http.path.segment.$index"] = segments[index]
                    segments[index] = "<redacted>"
                }
            }

            val redactedPath = segments.joinToString("/")
            Pair(redactedPath, redactedAttributes)
        } catch (e: Throwable) {
            // Report via ListenerRegistry for path redaction failures
            try {
                val properties = mutableMapOf(
                    "error" to (e.message ?: "Unknown error"),
                    "function" to "processPathRedaction"
                )
                // Redaction failures go to FIREBASE listeners, under the function name
                // processPathRedaction.
                ListenerRegistry.listenersFor(listOf(ReportProvider.FIREBASE)).forEach { listener ->
                    try {
                        listener.trackEvent("tracing_interceptor_path_redaction_error", properties.toMap())
                    } catch (eventError: Exception) {
                        println("Error reporting event: " + eventError.message)
                    }
                }
            } catch (reportError: Throwable) {
                // Reporting failures are ignored
            }
            Pair(path, emptyMap()) // Return original path on error
        }
    }

    fun redactedUrl(url: Url, redactedPath: String): String {
        return try {
            // The slash is removed and put back only for a non-empty path, so an empty path adds
            // nothing after the host.
            val cleanPath = redactedPath.removePrefix("/")

            // Each remaining name gets <redacted> as its value, sorted, e.g. ?b=1&a=2&hidePath=0
            // becomes ?a=<redacted>&b=<redacted>; a repeated name appears once.
            val filteredParams = url.parameters.names()
                .filter { key -> key != "hidePath"} // Exclude hidePath parameter
                .sorted()
            val queryString = if (filteredParams.isNotEmpty()) {
                "?" + filteredParams.joinToString("&") { "$it=<redacted>" }
            } else ""

            // The port is written only when it differs from the scheme default, e.g. https on 8443
            // gives :8443 and on 443 nothing.
            val portPart = if (url.port != url.protocol.defaultPort) ":${url.port}" else ""
            val pathPart = if (cleanPath.isNotEmpty()) "/$cleanPath" else ""

            "${url.protocol.name}://${url.host}$portPart$pathPart$queryString"
        } catch (e: Throwable) {
            "unknown_url"
        }
    }

    /**
     * Branch order matters: java.net.SocketTimeoutException is an IOException, so it is tested
     * first; classes without a qualifiedName, such as local ones, fall back to simpleName, then
     * _OTHER.
     */
    fun exceptionName(e: Throwable): String {
        return when (e) {
            is ConnectTimeoutException -> "io.ktor.client.network.sockets.ConnectTimeoutException"

            is SocketTimeoutException -> "io.ktor.client.network.sockets.SocketTimeoutException"

            is HttpRequestTimeoutException -> "io.ktor.client.plugins.HttpRequestTimeoutException"

            is IOException -> "kotlinx.io.IOException"

            else -> e::class.qualifiedName ?: e::class.simpleName ?: "_OTHER"
        }
    }
}
