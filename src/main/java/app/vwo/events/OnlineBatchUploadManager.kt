/*
 * Keeps a container's events in the offline store and uploads them together. startBatchUploads
 * polls once a second and calls initialize when the count or time threshold is reached. initialize
 * reads the pending rows through the container's initializer and posts them as one batch. Only
 * when the service answers without error does it delete those rows through deleteEvents, so rows
 * from a failed post go up with the next due batch.
 */
package app.vwo.events

import api.CacheStore
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.LogLevel

/**
 * The container's online batch upload (ServiceContainer.sentinelTime, read by
 * SdkInitializer.processOnlineBatch): while [pendingCount] (events per upload) or [pendingSize]
 * (seconds between uploads) is above zero, events are kept in the offline store instead of being
 * sent one by one, and uploaded in one batch once that many are waiting or that much time has passed.
 */
class OnlineBatchUploadManager {
    /**
     * Both -1 (the default) and 0 switch the count threshold off, because only values above zero
     * are compared.
     */
    @JvmField var pendingCount: Int = -1
    @JvmField var pendingSize: Int = -1

    suspend fun startBatchUploads(source: SdkInitializer, container: ServiceContainer) {
        // Counts seconds since the last upload and is reset only after an upload. If the interval
        // passes with nothing pending, the first event to arrive afterwards is uploaded within a
        // second.
        var waited = 0
        // Runs while its container is the SDK's one for the account and key.
        while (currentCoroutineContext().isActive && ServiceRegistry.findService(container.sdkKey, container.accountId) === container) {
            delay(1000)
            waited++
            val pending = source.loadEventsFor(container.accountId.toLong(), container.sdkKey).sumOf { it.size }
            // With pendingCount 10 and pendingSize 60, four events waiting at second 60 are due by
            // time, and ten events at second 5 are due by count.
            val due = (pendingCount > 0 && pending >= pendingCount) || (pendingSize > 0 && waited >= pendingSize)
            if (pending > 0 && due) {
                container.initialize("Online batch")
                waited = 0
            }
        }
    }
}

/** Where the batch upload reads the pending events from. */
val ServiceContainer.defaultState: SdkInitializer get() = initializer

/** The container's logger, under the name SdkInitializer reports through. */
val ServiceContainer.insightsServer: Logger? get() = logger

/**
 * Uploads the container's pending events (those of its account and SDK key in the offline store) in
 * one POST to /server-side/batch-events-v2 and removes them from the store once the service took
 * them. Nothing pending counts as uploaded.
 */
fun ServiceContainer.initialize(tag: String): BatchUploadResult {
    val events = initializer.loadEventsFor(accountId.toLong(), sdkKey).flatten()
    // An empty store makes no request and reports success with zero events.
    if (events.isEmpty()) return BatchUploadResult(true, 0)
    val batch = mapOf("ev" to events.map { GsonHolder.gson.fromJson(it.payload, Map::class.java) })
    val request = SettingsRequest(
        getBaseUrl(), "POST", "/server-side/batch-events-v2", mapOf("a" to accountId, "env" to sdkKey),
        batch, mapOf("Authorization" to sdkKey), config?.protocol, config?.port ?: 0, "application/json",
    )
    val response = EventRequests.createPostRequest(request, this)
    val uploaded = response != null && response.error == null
    // Deletion uses the ids of exactly the events that were sent, so rows stored while the post
    // was running stay for the next batch.
    if (uploaded) (SdkInitializer.eventStore ?: SdkState.storeHolder)?.deleteEvents(events.map { it.id })
    logger?.log(LogLevel.INFO, "$tag: batch of ${events.size} events " + if (uploaded) "uploaded" else "not uploaded", null)
    return BatchUploadResult(uploaded, if (uploaded) events.size else 0)
}

/** Removes the uploaded rows from the offline store's fme_events table. */
private fun app.chat.ui.MultiTypeHandler.deleteEvents(ids: List<Long>) {
    val db = (payload as EventDbHelper).writableDatabase
    for (id in ids) db.delete("fme_events", "id = ?", arrayOf(id.toString()))
}
