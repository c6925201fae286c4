// Bridge: names in package `plugins` joined to Segment's plugin API
// (com.segment.analytics.kotlin.core.platform) and Ktor client plugins (io.ktor.client.plugins).
// Not joined: plugins.ClientPlugin (Ktor's ClientPluginImpl constructor is internal),
// plugins.SaveBody (Ktor's body-saving internals), plugins.PluginChain (Segment's Timeline is
// Kotlin-internal).
@file:Suppress("unused")

package plugins

import com.segment.analytics.kotlin.core.platform.DestinationPlugin
import io.ktor.client.request.HttpRequestData
import java.net.SocketTimeoutException

/**
 * Plugin is the base of Segment's analytics plugins, and its Type decides where in the event
 * pipeline a plugin runs: Before, Enrichment, Destination, After or Utility.
 */
typealias AnalyticsPlugin = com.segment.analytics.kotlin.core.platform.Plugin
/**
 * A DestinationPlugin forwards events to one destination, and the key extension below returns that
 * destination's key.
 */
typealias DestinationStep = DestinationPlugin
typealias PluginKind = com.segment.analytics.kotlin.core.platform.Plugin.Type
/**
 * Ktor's timeout settings for the HttpTimeout plugin: the request, connect and socket timeouts, in
 * milliseconds.
 */
typealias TimeoutConfig = io.ktor.client.plugins.HttpTimeoutConfig

/** DestinationPlugin.key */
fun DestinationPlugin.key(): String = key

/** io.ktor.client.plugins.HttpTimeoutKt */
object TimeoutExceptions {
    /** SocketTimeoutException(request, cause) */
    @JvmStatic
    fun socketTimeoutException(request: HttpRequestData, cause: Throwable?): SocketTimeoutException =
        io.ktor.client.plugins.SocketTimeoutException(request, cause)
}
