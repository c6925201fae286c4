/*
 * Holds application and HTTP client metrics behind one MetricsRegistryImpl that is built lazily,
 * and implements HttpMetricsRecorder, the sink type ConnectionMetricsListener writes its per-phase
 * HTTP timings to. Each metric is a lazy property whose first read goes through a private factory
 * helper, which logs and registers it with the registry. As a result, neither the registry nor any
 * single metric exists until something is first recorded. Public methods log the value, then
 * increment a counter, set a gauge, record a histogram, observe a summary or mark a meter. Extra
 * arguments such as tiers, flag names or query types are not handed to the metric, except the
 * meter's scenario.
 */
package app.network

import app.AppInfo
import logging.Logger
import telemetry.MetricsRegistryImpl
import java.util.concurrent.ConcurrentHashMap

/**
 * Constructing an instance does no registry work; appInfo and service are only handed on when the
 * first metric is created.
 */
class MetricsRegistry(
  appInfo: AppInfo,
  private val service: String
) : HttpMetricsRecorder {

  @JvmField val appInfoLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { appInfo }
  /**
   * Kotlin's default lazy mode is synchronized, so concurrent first uses on different threads
   * still build only one MetricsRegistryImpl; the first build happens when any metric property is
   * first read and calls one of the factory helpers below.
   */
  private val registryLazy = lazy { MetricsRegistryImpl(appInfoLazy, service) }
  /**
   * Reading this from outside also forces the registry into existence, even if no metric has been
   * recorded yet.
   */
  val registry: MetricsRegistryImpl
    get() = registryLazy.value

  // Caches for pre-created metrics with tags
  private val httpRequestCounters = ConcurrentHashMap<String, CounterMetric>()
  private val httpRequestGauges = ConcurrentHashMap<String, GaugeMetric>()
  private val httpRequestTimers = ConcurrentHashMap<String, TimerMetric>()

  // HTTP Request Tracking Metrics
  private val httpRequestDuration by lazy {
    // Whole-request durations use smallBuckets, bounds 1 to 2000, not durationBuckets like the
    // phase timings; a 1200 ms request lies between the 1000 and 2000 bounds.
    histogram(
      "http_client_request_duration_ms",
      "Duration of HTTP client requests from start to completion",
      smallBuckets
    )
  }

  /**
   * Request and response body sizes share byteBuckets, in bytes from 100 to 1E07; a 750000-byte
   * body lies between the 500000 and 1E06 bounds.
   */
  private val httpRequestSize by lazy {
    histogram(
      "http_client_request_body_bytes",
      "Size in bytes of HTTP requests body",
      byteBuckets
    )
  }

  private val httpResponseSize by lazy {
    histogram(
      "http_client_response_body_bytes",
      "Size in bytes of HTTP responses body",
      byteBuckets
    )
  }

  /**
   * Like every metric property here, the histogram is created only when a record call first reads
   * it, so a phase that never happens, such as DNS on a pooled connection, never creates it
   * through this class.
   */
  private val httpDnsDuration by lazy {
    histogram(
      "http_client_dns_duration_ms",
      "Duration of DNS resolution for HTTP requests",
      durationBuckets
    )
  }

  private val httpTcpDuration by lazy {
    histogram(
      "http_client_tcp_duration_ms",
      "Duration of TCP connection establishment",
      durationBuckets
    )
  }

  private val httpTlsDuration by lazy {
    histogram(
      "http_client_tls_duration_ms",
      "Duration of TLS handshake",
      durationBuckets
    )
  }

  private val httpRequestSendDuration by lazy {
    histogram(
      "http_client_request_send_duration_ms",
      "Duration of sending request headers and body",
      durationBuckets
    )
  }

  private val httpResponseWaitDuration by lazy {
    histogram(
      "http_client_response_wait_duration_ms",
      "Duration of waiting for response headers (TTFB - Time To First Byte)",
      durationBuckets
    )
  }

  private val httpResponseReceiveDuration by lazy {
    histogram(
      "http_client_response_receive_duration_ms",
      "Duration of receiving complete response body",
      durationBuckets
    )
  }

  /**
   * ConnectionMetricsListener calls this at most once per call and only when the DNS timing is
   * above zero; unlike the app-level methods below, these HttpMetricsRecorder overrides write no
   * log line, and method, path and server are not attached to the histogram.
   */
  override fun recordDnsDuration(durationMs: Double, method: String, path: String, server: String) {
    httpDnsDuration.record(durationMs)
  }

  /**
   * Reached only when the listener measured a TCP connect above zero, which a reused connection
   * does not produce.
   */
  override fun recordTcpDuration(durationMs: Double, method: String, path: String, server: String) {
    httpTcpDuration.record(durationMs)
  }

  /**
   * Plain HTTP calls never have a TLS timing, so they add nothing to this histogram.
   */
  override fun recordTlsDuration(durationMs: Double, method: String, path: String, server: String) {
    httpTlsDuration.record(durationMs)
  }

  /**
   * The listener's send duration runs from request headers start to request body end, so calls
   * with no body never produce it.
   */
  override fun recordRequestSendDuration(durationMs: Double, method: String, path: String, server: String) {
    httpRequestSendDuration.record(durationMs)
  }

  /**
   * statusCode is dropped along with the other arguments, so a 200 and a 503 response land in the
   * same histogram.
   */
  override fun recordResponseWaitDuration(durationMs: Double, method: String, path: String, server: String, statusCode: Int) {
    httpResponseWaitDuration.record(durationMs)
  }

  /**
   * The listener passes a nonzero receive duration only from responseBodyEnd; its callFailed and
   * callEnd paths pass 0.0 and skip this call, and once either of them has recorded, the listener
   * records nothing more for that call.
   */
  override fun recordResponseReceiveDuration(durationMs: Double, method: String, path: String, server: String, statusCode: Int) {
    httpResponseReceiveDuration.record(durationMs)
  }

  // Counter metrics - using lazy delegates to defer creation
  private val feedRequestCount by lazy {
    // Counters follow the same lazy pattern as the histograms, created on their first increment.
    counter("feed_request_count", "Number of feed requests")
  }

  private val loadMoreCount by lazy {
    counter("feed_load_more_count", "Number of load-more interactions")
  }

  private val bookmarkCount by lazy {
    counter("feed_bookmark_count", "Number of bookmarks added")
  }

  private val dislikeCount by lazy {
    counter("feed_dislike_count", "Number of dislikes added")
  }

  private val highlightCount by lazy {
    counter("feed_highlight_count", "Number of code highlights added")
  }

  private val conversationCreateCount by lazy {
    counter("conversation_create_count", "Number of conversations created")
  }

  private val conversationDeleteCount by lazy {
    counter("conversation_delete_count", "Number of conversations deleted")
  }

  private val messageSendCount by lazy {
    counter("message_send_count", "Number of messages sent")
  }

  private val messageErrorCount by lazy {
    counter("message_error_count", "Number of message send errors")
  }

  private val feedRequestFailureCount by lazy {
    counter("feed_request_failure", "Number of failed feed requests")
  }

  // HTTP Request Metrics (with dimensions)
  private val httpRequestTotal by lazy {
    counter("http_client_requests_total", "Total number of HTTP client requests")
  }

  private val httpRequestSuccess by lazy {
    // The 2xx, 4xx, 5xx and failure counts are four separate metrics rather than one tagged
    // counter; callers pick which to bump, since nothing here looks at a status code.
    counter("http_client_requests_success_total", "Number of successful HTTP client requests (2xx)")
  }

  private val httpRequestClientError by lazy {
    counter("http_client_requests_4xx_total", "Number of HTTP client requests with 4xx status codes")
  }

  private val httpRequestServerError by lazy {
    counter("http_client_requests_5xx_total", "Number of HTTP client requests with 5xx status codes")
  }

  private val httpRequestFailure by lazy {
    counter("http_client_requests_failed_total", "Number of HTTP client requests that failed (network errors)")
  }

  // Network Health Metrics
  private val wsReconnectAttemptCount by lazy {
    counter("ws_reconnect_attempt_total", "Total number of WebSocket reconnect attempts")
  }

  private val wsConnectionEstablishedCount by lazy {
    counter("ws_connection_established_total", "Number of successful WebSocket connections")
  }

  private val wsConnectionFailedCount by lazy {
    counter("ws_connection_failed_total", "Number of failed WebSocket connection attempts")
  }

  // Gauge metrics - using lazy delegates
  private val lastRequestLatency by lazy {
    // Holds only the most recent value written by recordFeedRequestLatency; each call overwrites
    // the previous one.
    gauge("last_request_latency_ms", "Latest request latency in milliseconds")
  }

  private val bookmarksCount by lazy {
    gauge("bookmarks_total", "Current number of bookmarks")
  }

  private val dislikesCount by lazy {
    gauge("dislikes_total", "Current number of dislikes")
  }

  private val highlightsCount by lazy {
    gauge("highlights_total", "Current number of highlights")
  }

  private val conversationsCount by lazy {
    // conversationsCount is set in incrementConversationCreate and incrementConversationDelete.
    gauge("conversations_total", "Current number of conversations")
  }

  // Network Health Gauges
  private val wsConnected by lazy {
    gauge("ws_connected", "WebSocket connection status (1 = connected, 0 = disconnected)")
  }

  private val wsReconnectBackoffMs by lazy {
    gauge("ws_reconnect_backoff_ms", "WebSocket reconnect backoff delay in milliseconds")
  }

  private val wsOutboxSize by lazy {
    gauge("ws_outbox_size", "WebSocket outbox queue size")
  }

  // Histogram metrics - using lazy delegates
  private val feedRequestLatency by lazy {
    histogram(
      "feed_request_latency_ms",
      "Feed request latency in milliseconds",
      mediumBuckets
    )
  }

  private val feedRequestItemCount by lazy {
    // Item counts, not milliseconds, share smallBuckets with several latencies; a page of 30 items
    // lies between the 25 and 50 bounds.
    histogram(
      "feed_request_item_count",
      "Number of items loaded per feed request",
      smallBuckets
    )
  }

  private val conversationLoadLatency by lazy {
    histogram(
      "conversation_load_latency_ms",
      "Time taken to load a conversation in milliseconds",
      mediumBuckets
    )
  }

  private val messageProcessLatency by lazy {
    // The only histogram on largeBuckets, whose bounds reach 30000 ms.
    histogram(
      "message_process_latency_ms",
      "Time taken to process and display a message in milliseconds",
      largeBuckets
    )
  }

  private val commentLoadLatency by lazy {
    histogram(
      "feed_comment_load_latency_ms",
      "Time taken to load comments in milliseconds",
      mediumBuckets
    )
  }

  private val replyLoadLatency by lazy {
    histogram(
      "feed_reply_load_latency_ms",
      "Time taken to load replies in milliseconds",
      mediumBuckets
    )
  }

  private val voteSubmitLatency by lazy {
    // Fed by both incrementVoteSubmitSuccess and recordVoteSubmitLatency, so calling both for one
    // vote records that vote twice.
    histogram(
      "feed_vote_submit_latency_ms",
      "Time taken to submit a vote in milliseconds",
      smallBuckets
    )
  }

  private val bookmarkLoadLatency by lazy {
    histogram(
      "bookmark_load_latency_ms",
      "Time taken to load bookmarks in milliseconds",
      mediumBuckets
    )
  }

  // Network Health Histograms
  private val wsReconnectTimeToConnectedMs by lazy {
    histogram(
      "ws_reconnect_time_to_connected_ms",
      "Time from reconnect attempt to successful connection in milliseconds",
      smallBuckets
    )
  }

  private val wsReconnectSuccessDurationMs by lazy {
    histogram(
      "ws_reconnect_success_duration_ms",
      "Duration of successful reconnect sequence in milliseconds",
      mediumBuckets
    )
  }

  private val wsStreamFirstTokenLatencyMs by lazy {
    histogram(
      "ws_stream_first_token_latency_ms",
      "Latency from request send to first token received in milliseconds",
      smallBuckets
    )
  }

  private val wsStreamDurationMs by lazy {
    histogram(
      "ws_stream_duration_ms",
      "Total stream duration from start to completion in milliseconds",
      xlargeBuckets
    )
  }

  private val dbReadP95Ms by lazy {
    // Records every read duration as given; no percentile is computed here, and queryType only
    // reaches the log.
    histogram(
      "db_read_p95_ms",
      "Database read operation latency (p95) in milliseconds",
      smallBuckets
    )
  }

  private val dbWriteP95Ms by lazy {
    histogram(
      "db_write_p95_ms",
      "Database write operation latency (p95) in milliseconds",
      smallBuckets
    )
  }

  // Summary metrics for asset sizes
  private val summary_images by lazy {
    // Summaries take the value as passed, in kilobytes, so a caller holding 2048 bytes must pass
    // 2.0.
    summary("asset_image_kb", "Image asset size in kilobytes")
  }

  private val summary_audio by lazy {
    summary("asset_audio_kb", "Audio asset size in kilobytes")
  }

  private val summary_documents by lazy {
    summary("asset_document_kb", "Document asset size in kilobytes")
  }

  // Meter metrics
  private val meter_throughput by lazy {
    // The one metric here whose update takes a second argument, the scenario.
    meter("throughput_messages", "Message throughput (messages per second)")
  }

  // Feature Flag Metrics
  private val flagEvalFeature by lazy {
    // One counter covers every flag; which flag was evaluated and its value appear only in the log
    // line.
    counter("flag_eval_feature", "Number of feature flag evaluations")
  }

  private val flagEvalExperiment by lazy {
    counter("flag_eval_experiment", "Number of experiment flag evaluations")
  }

  // Sampling Metrics
  private val sampledTraces by lazy {
    counter("sampled_traces", "Number of sampled traces")
  }

  private val sampledLogs by lazy {
    counter("sampled_logs", "Number of sampled logs")
  }

  // OTel Exporter Metrics
  private val otelExport by lazy {
    // Attempts, successes and failures are three independent counters; nothing here keeps
    // successes plus failures equal to attempts.
    counter("otel_export", "Number of OTel export attempts")
  }

  private val otelExportSuccess by lazy {
    counter("otel_export_success", "Number of successful OTel exports")
  }

  private val otelExportFailure by lazy {
    counter("otel_export_failure", "Number of failed OTel exports")
  }

  // DLQ Metrics
  private val dlqSize by lazy {
    // The three queue gauges only hold whatever value their setter last wrote.
    gauge("dlq_size", "Dead letter queue size")
  }

  private val dlqBytes by lazy {
    gauge("dlq_bytes", "Dead letter queue size in bytes")
  }

  private val dlqOldestAgeMs by lazy {
    gauge("dlq_oldest_age_ms", "Age of oldest item in DLQ in milliseconds")
  }

  /**
   * Shared by every counter property; because each property is lazy, this normally runs and logs
   * once per counter for the life of this object, and the first such call builds the registry.
   */
  private fun counter(name: String, description: String): CounterMetric {
    Logger.d("Creating counter: $name")
    return registry.counter(name, description)
  }

  private fun gauge(name: String, description: String): GaugeMetric {
    Logger.d("Creating gauge: $name")
    return registry.gauge(name, description)
  }

  /**
   * The bucket list is passed through unchanged, so it must already be in ascending order, as
   * every list in the companion is.
   */
  private fun histogram(
    name: String,
    description: String,
    buckets: List<Double>
  ): HistogramMetric {
    Logger.d("Creating histogram: $name")
    return registry.histogram(name, description, buckets)
  }

  /**
   * Summaries and meters receive no bucket list, unlike histograms.
   */
  private fun summary(name: String, description: String): SummaryMetric {
    Logger.d("Creating summary: $name")
    return registry.summary(name, description)
  }

  private fun meter(name: String, description: String): MeterMetric {
    Logger.d("Creating meter: $name")
    return registry.meter(name, description)
  }

  // Feed & Content Metrics
  fun incrementFeedRequest(messageCount: Long = 1) {
    // messageCount lets one call add more than one, so incrementFeedRequest(3) raises the counter
    // by 3, while the default keeps single calls at 1.
    Logger.d("Metric: feed_request_count, messageCount=$messageCount")
    feedRequestCount.inc(messageCount)
  }

  fun incrementLoadMore() {
    Logger.d("Metric: feed_load_more_count")
    loadMoreCount.inc(1L)
  }

  fun incrementBookmark() {
    Logger.d("Metric: feed_bookmark_count")
    bookmarkCount.inc(1L)
  }

  fun incrementDislike() {
    Logger.d("Metric: feed_dislike_count")
    dislikeCount.inc(1L)
  }

  fun incrementFeedRequestFailure() {
    Logger.d("Metric: feed_request_failure")
    feedRequestFailureCount.inc(1L)
  }

  fun incrementHighlight() {
    Logger.d("Metric: feed_highlight_count")
    highlightCount.inc(1L)
  }

  fun incrementVoteSubmitSuccess(latencyMs: Double) {
    Logger.d("Metric: feed_vote_submit_latency_ms=$latencyMs")
    voteSubmitLatency.record(latencyMs)
  }

  // Conversation Metrics
  fun incrementConversationCreate() {
    Logger.d("Metric: conversation_create_count")
    conversationCreateCount.inc(1L)
    // The gauge is the creates less the deletes: 5 creates and 2 deletes show 3.
    conversationsCount.set((conversationCreateCount.value - conversationDeleteCount.value).toDouble())
  }

  /**
   * Same arithmetic as on create; with counter values of 1 create and 2 deletes the gauge reads
   * -1, since nothing clamps it at zero.
   */
  fun incrementConversationDelete() {
    Logger.d("Metric: conversation_delete_count")
    conversationDeleteCount.inc(1L)
    conversationsCount.set((conversationCreateCount.value - conversationDeleteCount.value).toDouble())
  }

  // Message Metrics
  fun incrementMessageSend() {
    Logger.d("Metric: message_send_count")
    messageSendCount.inc(1L)
  }

  fun incrementMessageError() {
    Logger.d("Metric: message_error_count")
    messageErrorCount.inc(1L)
  }

  // Performance Metrics
  fun recordVoteSubmitLatency(durationMs: Double) {
    Logger.d("Metric: feed_vote_submit_latency_ms=$durationMs")
    voteSubmitLatency.record(durationMs)
  }

  fun recordBookmarkLoadLatency(durationMs: Double) {
    Logger.d("Metric: bookmark_load_latency_ms=$durationMs")
    bookmarkLoadLatency.record(durationMs)
  }

  fun recordFeedRequestLatency(durationMs: Double) {
    Logger.d("Metric: feed_request_latency_ms=$durationMs")
    // The gauge is set before the histogram, and both receive the same value.
    lastRequestLatency.set(durationMs)
    feedRequestLatency.record(durationMs)
  }

  fun recordFeedRequestItemCount(count: Int) {
    Logger.d("Metric: feed_request_item_count=$count")
    // The Int count is widened to Double because histograms take Double values; every Int converts
    // exactly.
    feedRequestItemCount.record(count.toDouble())
  }

  fun recordConversationLoadLatency(durationMs: Double) {
    Logger.d("Metric: conversation_load_latency_ms=$durationMs")
    conversationLoadLatency.record(durationMs)
  }

  fun recordMessageProcessLatency(durationMs: Double) {
    Logger.d("Metric: message_process_latency_ms=$durationMs")
    messageProcessLatency.record(durationMs)
  }

  fun recordCommentLoadLatency(durationMs: Double) {
    Logger.d("Metric: feed_comment_load_latency_ms=$durationMs")
    commentLoadLatency.record(durationMs)
  }

  fun recordReplyLoadLatency(durationMs: Double) {
    Logger.d("Metric: feed_reply_load_latency_ms=$durationMs")
    replyLoadLatency.record(durationMs)
  }

  // Asset Metrics
  fun recordImageSize(sizeKb: Double) {
    Logger.d("Metric: asset_image_kb=$sizeKb")
    summary_images.observe(sizeKb)
  }

  fun recordAudioSize(sizeKb: Double) {
    Logger.d("Metric: asset_audio_kb=$sizeKb")
    summary_audio.observe(sizeKb)
  }

  fun recordDocumentSize(sizeKb: Double) {
    Logger.d("Metric: asset_document_kb=$sizeKb")
    summary_documents.observe(sizeKb)
  }

  // Network Health Metrics
  fun incrementWsReconnectAttempt() {
    Logger.d("Metric: ws_reconnect_attempt_total")
    wsReconnectAttemptCount.inc(1L)
  }

  fun recordWsReconnectTimeToConnected(durationMs: Double) {
    Logger.d("Metric: ws_reconnect_time_to_connected_ms=$durationMs")
    wsReconnectTimeToConnectedMs.record(durationMs)
  }

  fun recordWsReconnectSuccessDuration(durationMs: Double) {
    Logger.d("Metric: ws_reconnect_success_duration_ms=$durationMs")
    wsReconnectSuccessDurationMs.record(durationMs)
  }

  fun incrementWsConnectionEstablished() {
    Logger.d("Metric: ws_connection_established_total")
    wsConnectionEstablishedCount.inc(1L)
  }

  fun incrementWsConnectionFailed() {
    Logger.d("Metric: ws_connection_failed_total")
    wsConnectionFailedCount.inc(1L)
  }

  fun recordWsStreamFirstTokenLatency(durationMs: Double, streamType: String = "chat") {
    Logger.d("Metric: ws_stream_first_token_latency_ms=$durationMs (stream_type=$streamType)")
    // streamType appears only in the log, so chat and other stream types share one histogram.
    wsStreamFirstTokenLatencyMs.record(durationMs)
  }

  fun recordWsStreamDuration(durationMs: Double, streamType: String = "chat") {
    Logger.d("Metric: ws_stream_duration_ms=$durationMs (stream_type=$streamType)")
    wsStreamDurationMs.record(durationMs)
  }

  fun setWsConnectionStatus(connected: Boolean) {
    Logger.d("Metric: ws_connected=${if (connected) 1.0 else 0.0}")
    // true is written as 1.0 and false as 0.0, matching the gauge's description.
    wsConnected.set(if (connected) 1.0 else 0.0)
  }

  fun setWsReconnectBackoffMs(backoffMs: Double) {
    Logger.d("Metric: ws_reconnect_backoff_ms=$backoffMs")
    // Overwrites the previous backoff, so the gauge shows only the delay from the latest call.
    wsReconnectBackoffMs.set(backoffMs)
  }

  fun setWsOutboxSize(size: Int) {
    Logger.d("Metric: ws_outbox_size=$size")
    // Overwrites with the current size; a later call with 0 resets it.
    wsOutboxSize.set(size.toDouble())
  }

  fun recordDbReadLatency(durationMs: Double, queryType: String = "messages") {
    Logger.d("Metric: db_read_p95_ms=$durationMs (query_type=$queryType)")
    dbReadP95Ms.record(durationMs)
  }

  fun recordDbWriteLatency(durationMs: Double, operationType: String = "insert") {
    Logger.d("Metric: db_write_p95_ms=$durationMs (operation_type=$operationType)")
    // operationType, like queryType for reads, is logged but not attached to the histogram.
    dbWriteP95Ms.record(durationMs)
  }

  fun recordThroughputMessages(mps: Double, scenario: String = "chat") {
    Logger.d("Metric: throughput_messages=$mps (scenario=$scenario)")
    // scenario is the one extra argument in this class handed to the metric itself rather than
    // only logged.
    meter_throughput.mark(mps, scenario)
  }

  // Feature Flag Metrics
  fun incrementFeatureFlagEval(flag: String, value: Boolean) {
    Logger.d("Metric: flag_eval_feature (flag=$flag, value=$value)")
    flagEvalFeature.inc(1L)
  }

  fun incrementExperimentFlagEval(experiment: String, variant: String) {
    Logger.d("Metric: flag_eval_experiment (experiment=$experiment, variant=$variant)")
    // experiment and variant are logged only, so all variants add to the same count.
    flagEvalExperiment.inc(1L)
  }

  // Sampling Metrics
  fun incrementSampledTraces(tier: String) {
    Logger.d("Metric: sampled_traces (tier=$tier)")
    // tier is logged only; every tier increments the same counter.
    sampledTraces.inc(1L)
  }

  fun incrementSampledLogs(tier: String) {
    Logger.d("Metric: sampled_logs (tier=$tier)")
    sampledLogs.inc(1L)
  }

  // OTel Exporter Metrics
  fun incrementOtelExport() {
    Logger.d("Metric: otel_export")
    otelExport.inc(1L)
  }

  fun incrementOtelExportSuccess() {
    Logger.d("Metric: otel_export_success")
    otelExportSuccess.inc(1L)
  }

  fun incrementOtelExportFailure() {
    Logger.d("Metric: otel_export_failure")
    otelExportFailure.inc(1L)
  }

  // DLQ Metrics
  fun setDlqSize(size: Int) {
    Logger.d("Metric: dlq_size=$size")
    // The Int size becomes a Double for the gauge, replacing whatever value was set before.
    dlqSize.set(size.toDouble())
  }

  fun setDlqBytes(bytes: Long) {
    Logger.d("Metric: dlq_bytes=$bytes")
    // Long to Double is exact only up to 2^53; larger byte counts would be rounded.
    dlqBytes.set(bytes.toDouble())
  }

  fun setDlqOldestAgeMs(ageMs: Double) {
    Logger.d("Metric: dlq_oldest_age_ms=$ageMs")
    dlqOldestAgeMs.set(ageMs)
  }

  // HTTP Request Metrics Methods
  override fun recordHttpRequestDuration(
    durationMs: Double,
    method: String,
    path: String,
    statusCode: Int,
    server: String
  ) {
    // Only the duration is kept, and no log line is written for these HTTP-level records.
    httpRequestDuration.record(durationMs)
  }

  override fun recordHttpRequestSize(
    bytes: Long,
    method: String,
    path: String,
    server: String
  ) {
    // The byte count is converted to Double with the same 2^53 exactness limit as setDlqBytes.
    httpRequestSize.record(bytes.toDouble())
  }

  override fun recordHttpResponseSize(
    bytes: Long,
    method: String,
    path: String,
    statusCode: Int,
    server: String
  ) {
    // The response size goes to its own histogram on the same byteBuckets as requests; statusCode
    // is not kept.
    httpResponseSize.record(bytes.toDouble())
  }

  // Specific HTTP Status Code Counters
  fun incrementHttpRequestSuccess() {
    Logger.d("Metric: http_client_requests_success_total")
    httpRequestSuccess.inc(1L)
  }

  fun incrementHttpRequestClientError() {
    Logger.d("Metric: http_client_requests_4xx_total")
    httpRequestClientError.inc(1L)
  }

  fun incrementHttpRequestServerError() {
    Logger.d("Metric: http_client_requests_5xx_total")
    httpRequestServerError.inc(1L)
  }

  fun incrementHttpRequestFailure() {
    Logger.d("Metric: http_client_requests_failed_total")
    httpRequestFailure.inc(1L)
  }

  // Histogram bucket boundaries
  companion object {
    /**
     * Millisecond bounds for the six connection phase histograms, 20 values from 5 to 10000; a 120
     * ms TLS handshake lies between the 100 and 150 bounds.
     */
    @JvmField val durationBuckets = listOf(
      5.0, 10.0, 25.0, 50.0, 75.0, 100.0, 150.0, 200.0, 250.0, 300.0,
      400.0, 500.0, 750.0, 1000.0, 1500.0, 2000.0, 3000.0, 5000.0, 7500.0, 10000.0
    )

    @JvmField val byteBuckets = listOf(
      100.0, 500.0, 1000.0, 5000.0, 10000.0, 50000.0, 100000.0, 500000.0, 1E06, 5E06, 1E07
    )

    /**
     * Used by six histograms: feed, conversation, comment, reply and bookmark load latencies and
     * the reconnect success duration, with bounds from 100 to 20000 ms.
     */
    @JvmField val mediumBuckets = listOf(
      100.0, 250.0, 500.0, 750.0, 1000.0, 1500.0, 2000.0, 3000.0, 5000.0, 7500.0, 10000.0, 15000.0, 20000.0
    )

    /**
     * Finer than mediumBuckets between 2000 and 5000, with an extra 2500 and 4000, and extends to
     * 30000.
     */
    @JvmField val largeBuckets = listOf(
      100.0, 250.0, 500.0, 750.0, 1000.0, 1500.0, 2000.0, 2500.0, 3000.0, 4000.0, 5000.0, 7500.0,
      10000.0, 15000.0, 20000.0, 30000.0
    )

    /**
     * Private to this object and read from outside only through sizeBuckets; it is the only list
     * with an 1800 bound.
     */
    private val coarseBuckets = listOf(
      100.0, 250.0, 500.0, 750.0, 1000.0, 1500.0, 1800.0, 2000.0, 2500.0, 3000.0, 4000.0, 5000.0, 7500.0, 10000.0
    )

    /**
     * Shared by seven histograms in mixed units, both milliseconds and item counts, so the bounds
     * are plain numbers with no unit of their own.
     */
    @JvmField val smallBuckets = listOf(
      1.0, 5.0, 10.0, 25.0, 50.0, 75.0, 100.0, 150.0, 200.0, 300.0, 500.0, 1000.0, 2000.0
    )

    private val countBuckets = listOf(
      1.0, 5.0, 10.0, 25.0, 50.0, 100.0, 250.0, 500.0, 1000.0, 2000.0, 5000.0, 10000.0
    )

    /**
     * Bounds from 1E06 to 5E08; only the stream duration histogram uses them.
     */
    @JvmField val xlargeBuckets = listOf(
      1E06, 5E06, 1E07, 2.5E07, 5E07, 7.5E07, 1E08, 1.5E08, 2E08, 3E08, 5E08
    )

    // MetricFactory's names: the HTTP phase timings' list and the one holding the paint thresholds (a reading)
    @JvmField val ttfbBuckets = durationBuckets
    /**
     * Refers to the same list object as coarseBuckets, so outside code reaches those private
     * bounds through this name; listOf gives a read-only List, so callers cannot change the bounds
     * through it.
     */
    @JvmField val sizeBuckets = coarseBuckets
  }
}
