package app.vwo.events

import logging.LogLevel

/**
 * Start-up piece standing in for the companion of the merged class api.ConfigHolder
 * (shouldRetry and executeWithRetry; ConfigHolder can't compile): the feature-flag SDK's retry rule.
 * A failed call is tried again up to the limit, waiting 2, 4 and 8 seconds; a settings fetch
 * answered 400 or 401 is not retried (invalid credentials). The debug event ConfigHolder builds
 * after retries is only logged here.
 */
object NetworkRetry {
    /** Base of the doubling wait, milliseconds. */
    @JvmField
    var baseDelayMs: Long = 1000

    @JvmStatic
    fun shouldRetry(request: SettingsRequest, response: Response2?): Int {
        val settingsCall = request.path.contains("/server-side/v2-settings")
        return if (settingsCall && response != null && response.status in listOf(400, 401)) 1 else 4
    }

    @JvmStatic
    fun executeWithRetry(request: SettingsRequest, startLimit: Int, container: ServiceContainer?, block: (Int, Int) -> Response2): Response2 {
        var retries = 0
        var attempt: Int
        var limit = startLimit
        var delay = baseDelayMs
        var response: Response2
        while (true) {
            attempt = retries + 1
            response = block(attempt, limit)
            val error = response.error
            if (error != null && attempt < limit) {
                request.lastError = error.toString()
                delay *= 2
                limit = shouldRetry(request, response)
                if (limit != 1) {
                    container?.logger?.log(LogLevel.INFO, "ATTEMPTING_RETRY_FOR_FAILED_NETWORK_CALL", mapOf("endPoint" to request.path, "err" to error, "delay" to delay / 1000, "attempt" to attempt))
                    Thread.sleep(delay)
                }
            } else if (error != null) {
                request.lastError = error.toString()
            }
            if (attempt >= limit || response.error == null) break
            retries = attempt
        }
        response.attempts = retries
        if (response.error != null) {
            container?.logger?.log(LogLevel.ERROR, "NETWORK_CALL_FAILURE_AFTER_MAX_RETRIES", mapOf("extraData" to request.path, "attempts" to retries, "err" to response.error))
        }
        if (limit != 4 && request.path.contains("/server-side/v2-settings")) {
            container?.logger?.log(LogLevel.ERROR, "INVALID_CREDENTIALS", emptyMap<String, Any>())
        }
        return response
    }
}
