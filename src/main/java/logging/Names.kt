// SuspendableTask calls the app's log facade AppLogger.
package logging

/**
 * Alias only: calls through AppLogger reach the same Logger object.
 */
typealias AppLogger = Logger

/** logging.AppLog is the same log facade (shared.StateUtils logs the login analytics through it). */
typealias AppLog = Logger
