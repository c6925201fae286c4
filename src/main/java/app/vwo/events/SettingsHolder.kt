/*
 * Parses settings JSON once, at construction. On success it stores the Settings2 in settings,
 * applies it through SettingsApplier to the container that ServiceRegistry returns for storage,
 * settings and logger, and logs CLIENT_INITIALIZED at INFO. A failure in parsing or applying is
 * caught and logged at ERROR through a container obtained the same way. A null JSON string skips
 * all of this and leaves settings null.
 */
package app.vwo.events

import api.CacheStore
import logging.LogLevel
import model.EventPayload
import settings.Settings2

/**
 * Parses the given settings JSON, applies it to the matching [ServiceContainer] and
 * reports the outcome through the container's logger.
 */
abstract class SettingsHolder(settingsJson: String?, eventPayload: EventPayload?, repository: SettingsRepository?) {
    @JvmField
    var initialized: Boolean = false
    @JvmField
    var expiryTime: Long = 0
    @JvmField
    val logger: EventPayload? = eventPayload
    @JvmField
    val storage: SettingsRepository? = repository
    @JvmField
    var settings: Settings2? = null
    
    companion object {
        @JvmField
        val gson = GsonHolder.gson
        /**
         * As companion fields, gson and cache are shared by every instance of every subclass.
         */
        @JvmField
        val cache = CacheStore(12)
    }
    
    /**
     * logger and storage are declared above this block, so they are already set when
     * createContainer reads them here.
     */
    init {
        
        if (settingsJson != null) {
            try {
                settings = gson.fromJson(settingsJson, Settings2::class.java)
                val container = createContainer()
                // If fromJson yields null, applying is skipped but CLIENT_INITIALIZED is still
                // logged.
                settings?.let { SettingsApplier.apply(it, container) }
                container.logger?.log(LogLevel.INFO, "CLIENT_INITIALIZED", null)
            } catch (e: Exception) {
                // settings may already hold the parsed value here if the apply step threw after
                // parsing succeeded.
                val container = createContainer()
                container.logger?.log(
                    LogLevel.ERROR,
                    "exception occurred while parsing settings ${e.message}",
                    null
                )
            }
        }
    }
    
    fun createContainer(): ServiceContainer {
        return ServiceRegistry.getOrCreateService(storage, settings, logger)
    }
}
