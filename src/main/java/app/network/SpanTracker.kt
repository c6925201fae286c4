/*
 * Keeps spans in two concurrent maps keyed by span id: open holds each live span's data and spans
 * its cancel callback. startSpan fills both, the setters act only while a span is open, and
 * endSpan removes both entries and logs the span, after which that id is ignored.
 */
package app.network

import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import logging.Logger

/**
 * The app's tracing spans, kept in memory by id from startSpan to endSpan. Each span carries a W3C
 * trace context (injectHeaders gives its traceparent header), string, long and double attributes
 * and a status; endSpan logs the finished span. [spans] holds, per open span, the callback that
 * marks it cancelled.
 */
class SpanTracker {
    private class Span(val name: String, val traceId: String, val startNanos: Long) {
        val attributes = ConcurrentHashMap<String, Any>()
        @Volatile var status: String? = null
    }

    private val random = SecureRandom()
    private val open = ConcurrentHashMap<String, Span>()

    /** Per open span id, the callback that marks that span cancelled. */
    val spans = ConcurrentHashMap<String, Runnable>()

    /**
     * Fills the given number of bytes from SecureRandom and writes each as two lowercase hex
     * digits, so hex(8) gives 16 characters and hex(16) gives 32.
     */
    private fun hex(bytes: Int): String {
        val b = ByteArray(bytes)
        random.nextBytes(b)
        return b.joinToString("") { "%02x".format(it) }
    }

    /** Opens a span named [name] and returns its id. */
    fun startSpan(name: String): String {
        // Each span gets a new trace id as well as its own id, so every span starts its own trace
        // with no parent.
        val id = hex(8)
        open[id] = Span(name, hex(16), System.nanoTime())
        // The callback sets the status only while the span is open; after endSpan it finds nothing
        // and does nothing.
        spans[id] = Runnable { open[id]?.status = "cancelled" }
        return id
    }

    /** The trace propagation headers for the span (none when it is not open). */
    fun injectHeaders(spanId: String): Map<String, String> {
        val span = open[spanId] ?: return emptyMap()
        // Version 00, then the trace id, span id and flags 01, so trace T and span S give
        // "00-T-S-01".
        return mapOf("traceparent" to "00-${span.traceId}-$spanId-01")
    }

    fun setStringAttribute(spanId: String, key: String, value: String) {
        open[spanId]?.attributes?.put(key, value)
    }

    fun setLongAttribute(spanId: String, key: String, value: Long) {
        open[spanId]?.attributes?.put(key, value)
    }

    /** The same with the value first, as the request tracing calls it. */
    fun setLongAttribute(value: Long, spanId: String, key: String) = setLongAttribute(spanId, key, value)

    fun setDoubleAttribute(spanId: String, key: String, value: Double) {
        open[spanId]?.attributes?.put(key, value)
    }

    /** Marks the span as failed with [message]. */
    fun setStatus(spanId: String, message: String) {
        // Replaces any earlier status, including "cancelled".
        open[spanId]?.status = message
    }

    /** Closes the span and logs it with its duration, status and attributes. */
    fun endSpan(spanId: String) {
        spans.remove(spanId)
        // An unknown or already-ended id only has its callback cleared and logs nothing.
        val span = open.remove(spanId) ?: return
        // Converts the nanosecond difference to milliseconds as a Double, so 2,500,000 ns becomes
        // 2.5.
        val durationMs = (System.nanoTime() - span.startNanos) / 1_000_000.0
        // A span without a status is logged as "ok", and its attributes are sorted by key.
        Logger.d(
            "Span ${span.name} trace=${span.traceId} span=$spanId duration=${durationMs}ms " +
                "status=${span.status ?: "ok"} attributes=${span.attributes.toSortedMap()}",
            "SpanTracker",
        )
    }
}
