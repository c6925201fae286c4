// Stand-in for the VWO FME SDK's LogHelper, which no registry serves here. Written from the first
// commit's callers (api.ConfigHolder's retry rule): messages are the template followed by their data,
// written through the service's logger; a debug event goes to the flag service as the SDK's
// "vwo_sdkDebug" event, sent like the SDK's other events (core.EventHelper).
package core

import api.CacheStore
import app.vwo.events.ServiceContainer
import logging.LogLevel

object LogHelper {
    /** The debug event [createDebugEvent] makes: its properties. */
    class DebugEvent(val data: Map<String, Any?>)

    /** The text of an error: a throwable's message (else its class), anything else as text, "" for none. */
    @JvmStatic
    fun errorToString(error: Any?): String = when (error) {
        null -> ""
        is Throwable -> error.message ?: error.javaClass.name
        else -> error.toString()
    }

    /** [template] followed by its [data] ("TEMPLATE key=value, ..."). */
    @JvmStatic
    fun buildMessage(level: LogLevel, template: String, data: Map<String, Any?>): String =
        if (data.isEmpty()) template else template + " " + data.entries.joinToString(", ") { "${it.key}=${it.value}" }

    /** Writes [template] with [data] at [level] through the service's logger. */
    @JvmStatic
    fun log(level: LogLevel, template: String, data: Map<String, Any?>, container: ServiceContainer?) {
        // The data is only appended after the template here, whereas the SDK's message builder
        // fills the data into the template's placeholders.
        container?.logger?.log(level, buildMessage(level, template, data))
    }

    /** Logs an error with the request's [metaData]; [sendToServer] also reports it as a debug event. */
    @JvmStatic
    fun sendErrorLog(template: String, data: Map<String, Any?>, metaData: Map<String, Any?>, sendToServer: Boolean, container: ServiceContainer?) {
        container?.logger?.log(LogLevel.ERROR, buildMessage(LogLevel.ERROR, template, data), metaData)
        if (sendToServer && container != null) sendDebugEvent(createDebugEvent(data + ("msg_t" to template)), container)
    }

    @JvmStatic
    fun createDebugEvent(data: Map<String, Any?>): DebugEvent = DebugEvent(data)

    /** Sends [event] to the flag service as a "vwo_sdkDebug" event, its data as the event's properties. */
    @JvmStatic
    fun sendDebugEvent(event: DebugEvent, container: ServiceContainer) {
        val properties = EventHelper.createEventMap("vwo_sdkDebug", null, null, container, false, 0)
        val payload = EventHelper.createUsageRequest(null, event.data["vId"]?.toString(), "vwo_sdkDebug", null, null, container, 0)
        payload.d.event.props.putAll(event.data.filterValues { it != null })
        EventHelper.sendEvent(properties, EventHelper.toStatsMap(CacheStore.toMap(payload)), container, "vwo_sdkDebug")
    }
}
