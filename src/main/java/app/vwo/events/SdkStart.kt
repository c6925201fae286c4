/*
 * Starts the feature-flag SDK once per application and returns null when no key or account is set.
 * Otherwise it installs the offline store, builds the service container and fetches settings,
 * keeping the new client only when they parse. The store and request set-up happen before the
 * settings fetch, so a failed fetch leaves them installed but keeps no client. Later calls for the
 * same application return the kept client.
 */
package app.vwo.events

import android.content.Context
import app.chat.ui.MultiTypeHandler
import app.flags.FeatureFlagClient
import kotlinx.coroutines.runBlocking
import options.EventPayload
import storage.BaseStore
import java.util.UUID

/**
 * Starts the feature-flag SDK for the app (the first commit holds no start of its own; the VWO
 * remote-config source, appsettings.AppSettings, calls [start] when the start coordinator fetches
 * it): opens the offline event store, fetches the account's settings from the service (with the
 * SDK's retry rule), builds the [FeatureFlagClient], uploads the events an earlier run kept offline
 * in one batch (SdkInitializer.initializeOnce), starts the online batch upload when [batchCount]
 * or [batchInterval] is set, and reports the SDK's start (vwo_fmeSdkInit).
 *
 * The first commit carries no SDK key or account: without [sdkKey] and [accountId] nothing starts
 * and VWO flags read their defaults. [baseUrl] is the service's URL root (the default host when
 * null); runs and tests point it at the local server.
 */
object SdkStart {
    @JvmField var sdkKey: String? = null
    @JvmField var accountId: Int? = null
    @JvmField var baseUrl: String? = null
    /**
     * These values are copied into the options' count and size only when a start builds a new
     * client. A later change reaches only a start that builds another one.
     */
    @JvmField var batchCount: Int = 0
    @JvmField var batchInterval: Int = 0
    @JvmField var aliasing: Boolean = false

    /** The client of the last start, and the application it was started for. */
    @JvmField var client: FeatureFlagClient? = null
    /**
     * Compared by identity with the application context, so calls from any activity of the same
     * app share one client.
     */
    private var startedFor: Context? = null

    @Synchronized
    fun start(context: Context): FeatureFlagClient? {
        val key = sdkKey ?: return null
        val account = accountId ?: return null
        val app = context.applicationContext
        // A start whose fetch failed leaves client null, so the next call tries again from the
        // beginning.
        if (startedFor === app && client != null) return client
        val store = MultiTypeHandler(app)
        // The same store goes into both holders, and deleteEvents in OnlineBatchUploadManager.kt
        // picks whichever is set.
        SdkState.storeHolder = store
        SdkInitializer.eventStore = store
        SdkState.defaultConfig = SettingsStore(app, 1)
        EventRequests.initialize()
        val options = EventPayload(key, account, baseUrl ?: "").apply {
            count = batchCount
            size = batchInterval
            isAliasingEnabled = aliasing
        }
        val builder = ServiceBuilder(options)
        builder.logger = Logger()
        builder.config = LruCounter().apply {
            accountId = account
            sdkKey = key
            baseUrl = this@SdkStart.baseUrl ?: "dev.visualwebsiteoptimizer.com"
            protocol = "https"
            // The SDK key names the account's environment (it is the events' "env").
            environment = key
        }
        val container = ServiceRegistry.getOrCreateService(builder, null, options)
        val began = System.currentTimeMillis()
        val request = SettingsRequest(
            container.getBaseUrl(), "GET", "/server-side/v2-settings", mapOf("i" to key, "a" to account, "api-version" to "1"),
            null, null, container.config?.protocol, container.config?.port ?: 0, "application/json",
        )
        // A missing answer, an answer with an error, or one without a body ends the start with
        // null.
        val settings = EventRequests.createGetRequest(request, container)?.takeIf { it.error == null }?.body ?: return null
        val fetched = FeatureFlagClient(settings, options, builder)
        if (fetched.settings == null) return null
        fetched.initialized = true
        // Holds the milliseconds from just before the settings request to just after the client
        // was built.
        fetched.expiryTime = System.currentTimeMillis() - began
        // Blocks the calling thread until the earlier run's stored events have been handled, and
        // only then starts the online batch upload.
        runBlocking { SdkInitializer.initializeOnce(SdkInitializer.initializationTag, container) }
        SdkInitializer.processOnlineBatch(container)
        fetched.trackSdkInit(System.currentTimeMillis() - began, container)
        client = fetched
        startedFor = app
        return fetched
    }

    /** The id flags are decided for on this install (kept in the SDK's store). */
    fun userId(context: Context): String {
        val store = BaseStore(context.applicationContext)
        // The first call stores a random UUID, and every later call on the install returns that
        // same value.
        return store.getString("fme_user_id") ?: UUID.randomUUID().toString().also { store.putString("fme_user_id", it) }
    }
}
