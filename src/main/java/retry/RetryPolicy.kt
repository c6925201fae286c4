package retry

/** How often a failed HTTP request is tried again, and the timeout of one request. */
class RetryPolicy(val maxRetries: Int = 3, val requestTimeoutMillis: Long = 30_000L)
