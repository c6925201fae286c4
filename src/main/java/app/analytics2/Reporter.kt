/*
 * Two more names for ReportProvider, and the app's log level under this package.
 */
package app.analytics2

/** ReportProvider's report under the names MultiCollector kind 17 uses. */
typealias Reporter = ReportProvider
typealias ReportChannel = ReportProvider
typealias LogLevel = logging.LogLevel
