// Stand-in for the Firebase Remote Config SDK (firebase-config), which no registry serves here:
// keeps in-app defaults, the values last fetched and the values activated. fetch() reads a JSON
// object of key -> value from the endpoint named by the Java system property
// `firebase.remoteconfig.url` (e.g. a local server on 127.0.0.1); with the property unset nothing
// is fetched and the defaults stay in force. Written from the app's callers (SuperSportsBetApp,
// FirebaseRemoteConfigProvider).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FirebaseRemoteConfig private constructor() {

    private val lock = Any()
    /**
     * Nothing here fills this map, since there is no setDefaultsAsync as in the real SDK, so
     * getValue never reports VALUE_SOURCE_DEFAULT.
     */
    private val defaults = LinkedHashMap<String, String>()
    private var active: Map<String, String> = emptyMap()
    private var fetched: Map<String, String>? = null
    private var lastFetchAtMillis: Long = -1L
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    /** Fetches run one at a time, in order, off the caller's thread. */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "FirebaseRemoteConfig-fetch").apply { isDaemon = true }
    }

    /**
     * Forgets the fetched and activated values and the last fetch time, which the SDK keeps in the
     * app's storage: a new install starts without them (the test host calls it for each new
     * Application, since its JVM outlives them).
     */
    fun clearAppStorage() = synchronized(lock) {
        active = emptyMap()
        fetched = null
        lastFetchAtMillis = -1L
    }

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        synchronized(lock) { this.settings = settings }
        return Tasks.forResult<Void>(null)
    }

    val configSettings: FirebaseRemoteConfigSettings
        get() = synchronized(lock) { settings }

    /** Fetches unless the last fetch is younger than the settings' minimum fetch interval. */
    fun fetch(): Task<Void> = fetch(configSettings.minimumFetchIntervalInSeconds)

    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> =
        Tasks.call<Void>(worker) { fetchNow(minimumFetchIntervalInSeconds); null }

    /** Makes the last fetched values the active ones; true when that changed the active values. */
    fun activate(): Task<Boolean> = Tasks.call(worker) { activateNow() }

    fun fetchAndActivate(): Task<Boolean> = Tasks.call(worker) {
        fetchNow(configSettings.minimumFetchIntervalInSeconds)
        activateNow()
    }

    /** Active value, else default, else a static value ("" as text). */
    fun getValue(key: String): FirebaseRemoteConfigValue = synchronized(lock) {
        active[key]?.let { return FirebaseRemoteConfigValue(it, VALUE_SOURCE_REMOTE) }
        defaults[key]?.let { return FirebaseRemoteConfigValue(it, VALUE_SOURCE_DEFAULT) }
        FirebaseRemoteConfigValue(DEFAULT_VALUE_FOR_STRING, VALUE_SOURCE_STATIC)
    }

    fun getString(key: String): String = getValue(key).asString()

    /** False when the key is unset or its text is no boolean. */
    fun getBoolean(key: String): Boolean = runCatching { getValue(key).asBoolean() }.getOrDefault(DEFAULT_VALUE_FOR_BOOLEAN)

    /** 0 when the key is unset or its text is no whole number. */
    fun getLong(key: String): Long = runCatching { getValue(key).asLong() }.getOrDefault(DEFAULT_VALUE_FOR_LONG)

    private fun fetchNow(minimumFetchIntervalInSeconds: Long) {
        val url = System.getProperty(URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: return
        val timeoutMillis: Int
        synchronized(lock) {
            val now = System.currentTimeMillis()
            if (lastFetchAtMillis >= 0 && now - lastFetchAtMillis < minimumFetchIntervalInSeconds * 1000) return
            timeoutMillis = (settings.fetchTimeoutInSeconds * 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
        }
        val values = download(url, timeoutMillis)
        synchronized(lock) {
            fetched = values
            lastFetchAtMillis = System.currentTimeMillis()
        }
    }

    private fun activateNow(): Boolean = synchronized(lock) {
        val values = fetched ?: return false
        fetched = null
        // Gives true only when the values differ, while the real activate also gives true for a
        // newer fetch that carries the same values.
        val changed = values != active
        active = values
        changed
    }

    private fun download(url: String, timeoutMillis: Int): Map<String, String> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = timeoutMillis
            connection.readTimeout = timeoutMillis
            connection.setRequestProperty("Accept", "application/json")
            val status = connection.responseCode
            // A failed fetch fails the task with IOException here, while the real SDK fails it
            // with a FirebaseRemoteConfigException subclass.
            if (status !in 200..299) throw IOException("Remote config fetch from $url answered HTTP $status")
            val body = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            val json = JsonParser.parseString(body)
            if (!json.isJsonObject) throw IOException("Remote config fetch from $url did not answer a JSON object")
            val values = LinkedHashMap<String, String>()
            for ((key, value) in json.asJsonObject.entrySet()) {
                when {
                    value.isJsonNull -> Unit
                    value.isJsonPrimitive -> values[key] = value.asString
                    else -> values[key] = value.toString()
                }
            }
            return values
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** Java system property holding the URL of the endpoint that fetch() reads. */
        const val URL_PROPERTY = "firebase.remoteconfig.url"

        const val VALUE_SOURCE_STATIC = 0
        const val VALUE_SOURCE_DEFAULT = 1
        const val VALUE_SOURCE_REMOTE = 2

        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_BOOLEAN = false
        const val DEFAULT_VALUE_FOR_LONG = 0L

        private val instance = FirebaseRemoteConfig()

        /**
         * Works here without an initialised FirebaseApp, unlike the real getInstance, which throws
         * IllegalStateException when the default app is missing.
         */
        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
