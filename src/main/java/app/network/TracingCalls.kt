/*
 * Exposes path helpers and an analytics shortcut as package functions, so request tracing can call
 * them unqualified. The redaction helpers forward to TracingRedaction without changing their
 * arguments.
 */
package app.network

import analytics.AnalyticsProvider
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.URLBuilder
import io.ktor.http.encodedPath

// TracingRedaction's helpers as package functions, for the request tracing that calls them
// unqualified.

/** The request path as sent (encoded, with its leading slash). */
fun pathOf(url: URLBuilder): String = url.encodedPath.ifEmpty { "/" }

fun extractHidePathIndices(request: HttpRequestBuilder): List<Int> = TracingRedaction.extractHidePathIndices(request)

fun redactPath(path: String, hidePathIndices: List<Int>): Pair<String, Map<String, String>> =
    TracingRedaction.redactPath(path, hidePathIndices)

/**
 * Builds a Url from the builder first, then passes it to TracingRedaction with the redacted path.
 */
fun redactedUrl(url: URLBuilder, redactedPath: String): String = TracingRedaction.redactedUrl(url.build(), redactedPath)

/** Sends an event to an analytics provider. */
fun AnalyticsProvider.onEvent(name: String, params: Map<String, Any?>) = trackEvent(name, params)
