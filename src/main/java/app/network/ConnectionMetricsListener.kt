package app.network

import logging.Logger
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.security.cert.X509Certificate

/**
 * OkHttp EventListener that captures HTTP connection lifecycle timings
 * and records them as metrics and span attributes.
 *
 * Captures:
 * - DNS lookup duration
 * - TCP connection establishment duration
 * - TLS handshake duration
 * - Request send duration
 * - Response wait duration (TTFB)
 * - Response receive duration
 */
internal class ConnectionMetricsListener(
  call: Call,
  private val sink: HttpMetricsRecorder?,
  private val spanRecorder: SpanTracker?
) : EventListener() {

  // Timing fields
  private var dnsStartNanos: Long = 0
  /**
   * A start value of 0 means the phase was never started for this call, so every matching *End
   * handler checks for a value above 0 before computing a duration.
   */
  private var connectStartNanos: Long = 0
  private var secureConnectStartNanos: Long = 0
  private var requestHeadersStartNanos: Long = 0
  private var requestBodyStartNanos: Long = 0
  private var responseHeadersStartNanos: Long = 0
  private var responseBodyStartNanos: Long = 0

  // Calculated durations (in milliseconds)
  private var dnsDurationMs: Double = 0.0
  /**
   * A duration stays 0.0 when its phase did not happen, for example DNS and TCP on a reused pooled
   * connection. recordMetrics skips any value that is not above 0.
   */
  private var tcpDurationMs: Double = 0.0
  private var tlsDurationMs: Double = 0.0
  private var requestSendDurationMs: Double = 0.0
  private var ttfbMs: Double = 0.0
  /**
   * statusCode stays 0 until response headers arrive. callEnd and recordMetrics use a value above
   * 0 to mean a response was seen.
   */
  private var statusCode: Int = 0

  // Deduplication flag
  private var recorded = false

  // Request metadata
  private var method: String = ""
  private var path: String = ""
  private var host: String = ""

  // Cached span ID for direct span attribute setting
  private var spanId: String? = null

  /**
   * OkHttp builds one listener per call through eventListenerFactory, so this metadata is read
   * once from the call's original request.
   */
  init {
    // Extract request metadata
    val request = call.request()
    method = request.method

    val url = request.url
    path = url.encodedPath
    host = url.host

    // Try to get spanId from custom header first
    spanId = request.header("X-Internal-Span-Id")

    if (spanId != null) {
      Logger.d("ConnectionMetrics [INIT]: \u2705 SpanId extracted from X-Internal-Span-Id: $spanId for $method $path")
    } else {
      // Fallback: extract from traceparent header
      // Format: version-traceId-spanId-flags (e.g., "00-abc...def-123...456-01")
      val traceparent = request.header("traceparent")
      if (traceparent != null) {
        // A traceparent value splits on "-" into version, trace id, parent id and flags. Index 2
        // is the parent id, which must be 16 hex characters long; anything shorter is rejected and
        // null is returned.
        spanId = runCatching {
          val parts = traceparent.split("-")
          if (parts.size >= 3 && parts[2].length == 16) {
            parts[2] // The parent spanId (immediate operation)
          } else {
            Logger.e("Invalid traceparent format: $traceparent")
            null
          }
        }.onFailure {
          Logger.e("Failed to extract spanId from traceparent: ${it.message}")
        }.getOrNull()
      }

      if (spanId != null) {
        Logger.d("ConnectionMetrics [INIT]: \u2705 SpanId extracted from traceparent (fallback): $spanId")
      } else {
        Logger.e("ConnectionMetrics [INIT]: \u26a0\ufe0f Could not extract spanId from any header for $method $path")
      }
    }
  }

  override fun callFailed(call: Call, ioe: IOException) {
    Logger.e("ConnectionMetrics: Call failed: ${ioe.message}")
    // Still record metrics even if call failed
    recordMetrics(receiveDurationMs = 0.0)
  }

  override fun callEnd(call: Call) {
    // Record metrics after the call completes (if we haven't already from responseBodyEnd)
    if (ttfbMs > 0 && statusCode > 0) {
      recordMetrics(receiveDurationMs = 0.0)
    }
  }

  // ========== DNS Events ==========

  override fun dnsStart(call: Call, domainName: String) {
    dnsStartNanos = System.nanoTime()
    Logger.d("ConnectionMetrics: DNS lookup started for $domainName")
  }

  override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
    if (dnsStartNanos > 0) {
      val durationNanos = System.nanoTime() - dnsStartNanos
      // Nanoseconds become fractional milliseconds here: 2,500,000 ns gives 2.5 ms.
      dnsDurationMs = durationNanos / 1_000_000.0
      Logger.d("ConnectionMetrics: DNS lookup completed in ${dnsDurationMs}ms for $domainName")

      // Set DNS metrics as span attributes
      spanRecorder?.let { recorder ->
        spanId?.let { id ->
          recorder.setDoubleAttribute(id, "http.dns.duration_ms", dnsDurationMs)
          recorder.setStringAttribute(id, "http.dns.domain", domainName)
          recorder.setLongAttribute(id, "http.dns.addresses_count", inetAddressList.size.toLong())
        }
      }
    }
  }

  // ========== Connection Events ==========

  override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
    connectStartNanos = System.nanoTime()
    Logger.d("ConnectionMetrics: TCP connection started to ${inetSocketAddress.hostString}")
  }

  override fun connectEnd(
    call: Call,
    inetSocketAddress: InetSocketAddress,
    proxy: Proxy,
    protocol: Protocol?
  ) {
    if (connectStartNanos > 0) {
      val durationNanos = System.nanoTime() - connectStartNanos
      tcpDurationMs = durationNanos / 1_000_000.0
      Logger.d("ConnectionMetrics: TCP connection completed in ${tcpDurationMs}ms")

      // Set TCP metrics as span attributes
      spanRecorder?.let { recorder ->
        spanId?.let { id ->
          recorder.setDoubleAttribute(id, "http.tcp.duration_ms", tcpDurationMs)
          recorder.setStringAttribute(id, "http.tcp.remote_address", inetSocketAddress.toString())
          protocol?.let {
            recorder.setStringAttribute(id, "http.tcp.protocol", it.toString())
          }
        }
      }
    }
  }

  override fun connectFailed(
    call: Call,
    inetSocketAddress: InetSocketAddress,
    proxy: Proxy,
    protocol: Protocol?,
    ioe: IOException
  ) {
    Logger.e("ConnectionMetrics: TCP connection failed: ${ioe.message}")
  }

  // ========== Secure Connection (TLS) Events ==========

  override fun secureConnectStart(call: Call) {
    secureConnectStartNanos = System.nanoTime()
  }

  override fun secureConnectEnd(call: Call, handshake: Handshake?) {
    if (secureConnectStartNanos > 0) {
      val durationNanos = System.nanoTime() - secureConnectStartNanos
      tlsDurationMs = durationNanos / 1_000_000.0
      Logger.d("ConnectionMetrics: TLS handshake completed in ${tlsDurationMs}ms")

      // Set TLS metrics as span attributes
      spanRecorder?.let { recorder ->
        spanId?.let { id ->
          recorder.setDoubleAttribute(id, "http.tls.duration_ms", tlsDurationMs)
          handshake?.let {
            recorder.setStringAttribute(id, "http.tls.version", it.tlsVersion.javaName)
            recorder.setStringAttribute(id, "http.tls.cipher_suite", it.cipherSuite.javaName)
            it.peerCertificates.firstOrNull()?.let { cert ->
              if (cert is X509Certificate) {
                recorder.setStringAttribute(id, "http.tls.peer_certificate_subject", cert.subjectX500Principal.name)
              }
            }
          }
        }
      }
    }
  }

  // ========== Request Events ==========

  override fun requestHeadersStart(call: Call) {
    requestHeadersStartNanos = System.nanoTime()
  }

  override fun requestHeadersEnd(call: Call, request: Request) {
    // Headers sent, but we don't measure this separately
  }

  override fun requestBodyStart(call: Call) {
    requestBodyStartNanos = System.nanoTime()
  }

  override fun requestBodyEnd(call: Call, byteCount: Long) {
    // The send time runs from the start of the headers to the end of the body. A request with no
    // body never fires requestBodyEnd, so its send time stays 0 and is not recorded.
    if (requestHeadersStartNanos > 0) {
      // Calculate time to send request (headers + body)
      val durationNanos = System.nanoTime() - requestHeadersStartNanos
      requestSendDurationMs = durationNanos / 1_000_000.0
      Logger.d("ConnectionMetrics: Request sent in ${requestSendDurationMs}ms (${byteCount} bytes)")

      // Set request send metrics as span attributes
      spanRecorder?.let { recorder ->
        spanId?.let { id ->
          recorder.setDoubleAttribute(id, "http.request.send_duration_ms", requestSendDurationMs)
          if (byteCount > 0) {
            recorder.setLongAttribute(id, "http.request.body_bytes", byteCount)
          }
        }
      }
    }
  }

  // ========== Response Events ==========

  override fun responseHeadersStart(call: Call) {
    responseHeadersStartNanos = System.nanoTime()
  }

  override fun responseHeadersEnd(call: Call, response: Response) {
    statusCode = response.code

    if (requestHeadersStartNanos > 0 && responseHeadersStartNanos > 0) {
      // TTFB (Time To First Byte) = from request start to response headers received
      val durationNanos = responseHeadersStartNanos - requestHeadersStartNanos
      ttfbMs = durationNanos / 1_000_000.0
      Logger.d("ConnectionMetrics: Response wait (TTFB) ${ttfbMs}ms")

      // Set TTFB metrics as span attributes
      spanRecorder?.let { recorder ->
        spanId?.let { id ->
          recorder.setDoubleAttribute(id, "http.response.ttfb_ms", ttfbMs)
          recorder.setLongAttribute(id, "http.response.status_code", statusCode.toLong())
        }
      }
    }
  }

  override fun responseBodyStart(call: Call) {
    responseBodyStartNanos = System.nanoTime()
  }

  override fun responseBodyEnd(call: Call, byteCount: Long) {
    // Calculate response body receive duration
    val receiveDurationMs = if (responseBodyStartNanos > 0) {
      val durationNanos = System.nanoTime() - responseBodyStartNanos
      durationNanos / 1_000_000.0
    } else {
      0.0
    }

    Logger.d("ConnectionMetrics: Response body received in ${receiveDurationMs}ms (${byteCount} bytes)")

    // Set response body metrics as span attributes
    if (receiveDurationMs > 0.0) {
      spanRecorder?.let { recorder ->
        spanId?.let { id ->
          recorder.setDoubleAttribute(id, "http.response.receive_duration_ms", receiveDurationMs)
          if (byteCount > 0) {
            recorder.setLongAttribute(id, "http.response.body_bytes", byteCount)
          }
        }
      }
    }

    // Record ALL metrics when the full response is complete
    recordMetrics(receiveDurationMs)
  }

  // ========== Metrics Recording ==========

  private fun recordMetrics(receiveDurationMs: Double) {
    // Prevent duplicate recording
    if (recorded) {
      Logger.d("ConnectionMetrics: Metrics already recorded for $method $path, skipping duplicate")
      return
    }

    // With no sink, recorded is never set, so each later call re-enters and returns at this same
    // point.
    if (sink == null) return

    // If a sink call throws, recorded stays false, so a later event can retry and re-record the
    // phases that already succeeded.
    kotlin.runCatching {
      // DNS timing
      if (dnsDurationMs > 0) {
        sink.recordDnsDuration(dnsDurationMs, method, path, host)
      }

      // TCP connection timing
      if (tcpDurationMs > 0) {
        sink.recordTcpDuration(tcpDurationMs, method, path, host)
      }

      // TLS handshake timing
      if (tlsDurationMs > 0) {
        sink.recordTlsDuration(tlsDurationMs, method, path, host)
      }

      // Request sending timing
      if (requestSendDurationMs > 0) {
        sink.recordRequestSendDuration(requestSendDurationMs, method, path, host)
      }

      // Response wait timing (TTFB)
      if (ttfbMs > 0 && statusCode > 0) {
        sink.recordResponseWaitDuration(ttfbMs, method, path, host, statusCode)
      }

      // Response body receive timing
      if (receiveDurationMs > 0 && statusCode > 0) {
        sink.recordResponseReceiveDuration(receiveDurationMs, method, path, host, statusCode)
      }

      Logger.d("ConnectionMetrics: All metrics recorded for $method $path")

      // Mark as recorded to prevent duplicates
      recorded = true
    }.onFailure {
      Logger.e("ConnectionMetrics: Failed to record metrics: ${it.message}")
    }
  }
}
