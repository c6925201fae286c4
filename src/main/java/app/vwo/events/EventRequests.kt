/*
 * Keeps mutable static state for building requests, so initialize must run first: until it does,
 * settingsStore and settingsCache are null, sanitize returns null and both request builders return
 * null. createGetRequest and createPostRequest each pass the request through sanitize. They then
 * hand it to CacheStore.request with a RequestCallback bound to settingsCache, and turn any
 * exception into a logged error and a null result. saveEvent serializes a request body to JSON and
 * inserts it, with the container's sdkKey and accountId, into fme_events through the EventDbHelper
 * held by SdkState.storeHolder.
 */
package app.vwo.events

import android.database.sqlite.SQLiteDatabase
import api.CacheStore
import app.database4.SettingsStoreImpl
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import logging.LogLevel

/**
 * Prepares settings and event requests, sends them through [CacheStore] and stores
 * event payloads in the local `fme_events` table.
 */
object EventRequests {
    /**
     * A cached pool creates threads on demand and reuses idle ones.
     */
    @JvmField
    val executor: ExecutorService = Executors.newCachedThreadPool()
    @JvmField
    var settingsStore: SettingsStoreImpl? = null
    @JvmField
    var settingsCache: CacheStore? = null

    /**
     * Fills in the same request object and returns it rather than a copy. A null or empty sdkKey,
     * or a missing settingsStore, yields null instead.
     */
    @JvmStatic
    fun sanitize(request: SettingsRequest): SettingsRequest? {
        settingsStore ?: return null
        if (request.sdkKey.isNullOrEmpty()) {
            return null
        }
        
        // Set defaults
        if (request.sdkKey?.isEmpty() == true) {
            request.sdkKey = null
        }
        
        // -1 marks an unset timeout. For example, a request arriving with -1 leaves with 3000,
        // while 0 or any other value is kept as is.
        if (request.timeout == -1) {
            request.timeout = 3000
        }
        
        if (request.body == null) {
            
            request.body = null
        }
        
        // A LinkedHashMap keeps headers in the order they are added.
        if (request.headers == null) {
            request.headers = LinkedHashMap()
        }
        
        var queryParams = request.queryParams
        if (queryParams == null) {
            queryParams = HashMap()
        }

        // Only string values are merged in, without overwriting existing keys; the source map is empty
        for (entry in HashMap<String, Any?>().entries) {
            val key = entry.key
            val value = entry.value as? String
            if (value == null || queryParams.containsKey(key)) {
                continue
            }
            queryParams[key] = value
        }
        
        request.queryParams = queryParams
        return request
    }
    
    /**
     * Each call replaces both shared fields, so a second call discards the earlier cache and
     * store.
     */
    @JvmStatic
    fun initialize() {
        
        settingsCache = CacheStore(11)
        settingsStore = SettingsStoreImpl(11)
    }
    
    @JvmStatic
    fun saveEvent(request: SettingsRequest, container: ServiceContainer) {
        // The body is serialized before the store and sdkKey checks, so this runs even when the
        // method then returns without writing.
        val payload = GsonHolder.gson.toJsonTree(request.body).toString()
        val store = SdkState.storeHolder ?: return
        val sdkKey = container.sdkKey
        val accountId = container.accountId
        
        if (sdkKey.isEmpty()) {
            return
        }
        
        try {
            // If store.payload is not an EventDbHelper, the cast throws and the catch below drops
            // the event without writing a row.
            val dbHelper = store.payload as EventDbHelper
            val db = dbHelper.writableDatabase
            val values = android.content.ContentValues().apply {
                put("sdkKey", sdkKey)
                put("accountId", accountId)
                put("payload", payload)
            }
            // No id is supplied and id autoincrements, so each call adds a new row.
            db.insertWithOnConflict("fme_events", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        } catch (e: Exception) {
            // A failed insert is ignored
        }
    }
    
    @JvmStatic
    fun createGetRequest(request: SettingsRequest, container: ServiceContainer): Response2? {
        try {
            val sanitizedRequest = sanitize(request)
            if (sanitizedRequest != null && settingsCache != null) {
                val baseUrl = CacheStore.createUrl(sanitizedRequest, null)
                // sanitize returns its argument, so request here is the same object that was just
                // filled in.
                return CacheStore.request(
                    request,
                    baseUrl,
                    container,
                    RequestCallback(request, container, settingsCache!!, 0)
                )
            } else {
                return null
            }
        } catch (e: Exception) {
            container.logger?.log(
                LogLevel.ERROR,
                "Error when creating get request, error: ${e.toString()}",
                null
            )
            return null
        }
    }
    
    /**
     * The container may be null. In that case failures are returned as null without being logged.
     */
    @JvmStatic
    fun createPostRequest(request: SettingsRequest, container: ServiceContainer?): Response2? {
        // Read before the try so the catch block can pick the log level from it.
        val endpoint = request.endpoint
        
        try {
            val sanitizedRequest = sanitize(request)
            
            if (sanitizedRequest != null && settingsCache != null) {
                
                return CacheStore.request(
                    request,
                    4,
                    container,
                    RequestCallback(request, container, settingsCache!!, 1)
                )
                
            } else {
                
                return null
            }
        } catch (e: Exception) {
            // Check if error is about /server-side/batch-events-v2 and reduce log level
            val shouldReduceLogLevel = endpoint.contains(
                "/server-side/batch-events-v2",
                false
            ) || endpoint.contains("vwo_log", false)
            // The matches are case-sensitive. For example, an endpoint containing
            // /server-side/batch-events-v2 logs its failure at DEBUG, while any other endpoint
            // logs at ERROR.
            val logLevel = if (shouldReduceLogLevel) "debug" else "error"
            
            if (container != null) {
                container.logger?.log(
                    if (logLevel == "error") LogLevel.ERROR else LogLevel.DEBUG,
                    "Error when creating post request, error: ${e.toString()}",
                    null
                )
            }
            
            return null
        }
    }
}
