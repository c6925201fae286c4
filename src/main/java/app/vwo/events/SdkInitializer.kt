/*
 * Reads pending events from a shared event store, starts batched uploads when a count or size
 * threshold is set, and guards initialization with a flag and a mutex. loadPendingEvents first
 * queries the database for distinct account and key pairs, then asks the store for each pair's
 * pending events. eventStore must be assigned before either loader returns anything.
 */
package app.vwo.events

import android.database.Cursor
import app.chat.ui.MultiTypeHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.LogLevel
import records.EventRecord

object SdkInitializer {
    val mutex = Mutex()
    val initializationTag: String = "SDK Initialization"
    var initialized: Boolean = false
    var eventStore: MultiTypeHandler? = null

    fun loadPendingEvents(): ArrayList<Collection<Event>> {
        val result = ArrayList<Collection<Event>>()
         // Without a store the result is an empty list, not null.
         val store = eventStore ?: return result
        val records = mutableListOf<EventRecord>()
        var cursor: Cursor? = null
        try {
            // A failed cast or query is caught below, keeping whatever rows were read before the
            // failure.
            val db = (store.repositoryIdentityGeneratorJson as EventDbHelper).readableDatabase
            cursor = db.rawQuery(
                "SELECT DISTINCT accountId, sdkKey FROM fme_events",
                null
            )
            if (cursor.moveToFirst()) {
                do {
                    val accountId = cursor.getLong(cursor.getColumnIndexOrThrow("accountId"))
                    val key = cursor.getString(cursor.getColumnIndexOrThrow("sdkKey"))
                    // Only accountId and sdkKey are used afterwards.
                    records += EventRecord(0L, accountId, key, "")
                } while (cursor.moveToNext())
            }
        } catch (_: Exception) {
            // errors while reading are ignored
        } finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor?.close()
        }

        for (rec in records) {
            val events = eventStore?.loadPendingEvents(rec.accountId, rec.sdkKey)
            if (events.isNullOrEmpty()) {
                println("No data found for ${rec.accountId} and ${rec.sdkKey}")
                continue
            }
            // listOf wraps the events so += appends the whole collection as one entry, giving one
            // entry per account and key pair.
            result += listOf(events)
        }
        return result
    }

    fun loadEventsFor(accountId: Long, sdkKey: String): ArrayList<Collection<Event>> {
        val result = ArrayList<Collection<Event>>()
        val events = eventStore?.loadPendingEvents(accountId, sdkKey)
        if (events.isNullOrEmpty()) {
            println("No data found for $accountId and $sdkKey")
        } else {
            result += listOf(events)
        }
        return result
    }

    fun processOnlineBatch(container: ServiceContainer) {
        val settings = container.settings
        val uploadManager = container.sentinelTime
        // Copies the thresholds onto the manager so isBatchingEnabled can read them.
        uploadManager.pendingCount = settings.count
        uploadManager.pendingSize = settings.size
        val enabled = isBatchingEnabled(uploadManager)
        val status = if (enabled) "enabled" else "disabled"
        if (enabled) {
            val source = container.defaultState
            // The launch is not awaited, so the status log below does not wait for the uploads.
            CoroutineScope(Dispatchers.IO).launch {
                uploadManager.startBatchUploads(source, container)
            }
        }
        container.insightsServer?.log(LogLevel.INFO, "ONLINE_BATCH_PROCESSING_STATUS",
            mapOf("status" to status))
    }

    fun isBatchingEnabled(onlineBatchUploadManager: OnlineBatchUploadManager): Boolean {
        // Example: count 0 and size 5 still enables batching; both must be zero or below to
        // disable it.
        val hasCount = onlineBatchUploadManager.pendingCount > 0
        val hasSize = onlineBatchUploadManager.pendingSize > 0
        return hasCount || hasSize
    }

    // A repeated call with the default tag is skipped once initialization has started
    suspend fun initializeOnce(tag: String, container: ServiceContainer): Boolean {
        if (tag == initializationTag && initialized) {
            return true
        }
        // The flag is set before the mutex is taken, so a second default-tag call returns true
        // even while the first is still running.
        initialized = true

        mutex.withLock {
            // Holding the mutex, initialization runs on the IO dispatcher one call at a time, and
            // the result reports isUploaded.
            return withContext(Dispatchers.IO) {
                container.initialize(tag)
            }.isUploaded

        }
    }
}
