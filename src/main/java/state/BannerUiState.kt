package state

/** A started page span: its id and the trace headers (traceparent) to send with the page request. */
typealias BannerUiState = Pair<String, Map<String, String>>
