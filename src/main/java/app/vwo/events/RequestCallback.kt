/*
 * Reacts to a finished request. A success does nothing. A failure is logged through the
 * container's logger, and a failed POST to /events/t is also passed to EventRequests.saveEvent, so
 * the event is kept for a later batch upload. Failed GETs and other paths are only logged, and
 * nothing is saved without a container.
 */
package app.vwo.events

import api.CacheStore
import logging.LogLevel

/**
 * What happens with the answer to one request ([mode] 0 for a GET, 1 for a POST): an event that
 * could not be sent (POST /events/t failing after its retries) is kept in the offline store, to go
 * up with the next batch upload.
 */
class RequestCallback(
    @JvmField val request: SettingsRequest,
    @JvmField val container: ServiceContainer?,
    @JvmField val cache: CacheStore,
    @JvmField val mode: Int,
) {
    fun onResponse(response: Response2) {
        if (response.error == null) return
        container?.logger?.log(LogLevel.ERROR, "Request to ${request.path} failed: ${response.error}", null)
        if (mode == 1 && request.path == "/events/t" && container != null) {
            EventRequests.saveEvent(request, container)
        }
    }
}
