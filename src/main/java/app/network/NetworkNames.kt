// Names the network files use unqualified in package app.network, joined to the app's classes.
package app.network

import logging.Logger

/** The app's settings store (settings.SettingsStore). */
typealias SettingsStore = settings.SettingsStore

/** The app's log facade (logging.Logger). */
typealias Logger2 = Logger

/** Reads a stored string (null when absent). */
fun SettingsStore.get(key: String): String? = getString(key)

/** Logs [message] at [priority] under the default tag. */
fun Logger.log(priority: Int, message: String) = write(message, priority, null, null)

/** Logs [message] at [priority] with extra [data] appended on its own line. */
fun Logger.log(message: String, priority: Int, data: String) = write("$message\n$data", priority, null, null)

/** The app's HTTP stack (networking.NetworkStack), under the name the Koin module declarations take. */
typealias d0_2 = networking.NetworkStack
