// Bridge: minified names in package `d8` joined to Kermit (co.touchlab.kermit).
@file:Suppress("unused", "ClassName")

package d8

import co.touchlab.kermit.Logger
import co.touchlab.kermit.LoggerConfig

/** co.touchlab.kermit.Logger */
typealias h_2 = Logger

/** co.touchlab.kermit.LoggerConfig */
typealias i_2 = LoggerConfig

/** Logger.Companion, the global logger */
val Logger.Companion.p: Logger get() = this

/** Logger.config */
val Logger.a: LoggerConfig get() = config
