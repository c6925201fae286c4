// Bridge: minified names in package `qm` joined to Ktor's client logging plugin
// (io.ktor.client.plugins.logging).
@file:Suppress("unused", "ClassName")

package qm

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig

/**
 * h_2 and e_2 are Ktor's config and level types, so the c and e properties read and write the
 * config's own logger and level.
 */
typealias h_2 = LoggingConfig
typealias e_2 = LogLevel

/** LoggingConfig.logger */
var LoggingConfig.c: Logger
    get() = logger
    set(value) { logger = value }

/** LoggingConfig.level */
var LoggingConfig.e: LogLevel
    get() = level
    set(value) { level = value }

/** Logging (c), the plugin b0.k2_2 case 1 installs. */
object w_2 {
    /**
     * A Java static field that holds the Logging plugin object itself, not a new instance.
     */
    @JvmField val c = io.ktor.client.plugins.logging.Logging
}
