// Bridge: bw.c_2 is Koin's Logger; F0 its debug.
@file:Suppress("unused", "ClassName")

package bw

/**
 * c_2 and Koin's Logger are one type, interchangeable anywhere.
 */
typealias c_2 = org.koin.core.logger.Logger

/** Logger.debug(message) */
fun org.koin.core.logger.Logger.F0(message: String) = debug(message)
