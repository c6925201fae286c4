// SuspendableTask calls the app's log facade AppLogger.
package logging

typealias AppLogger = Logger
