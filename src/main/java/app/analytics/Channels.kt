/*
 * ChannelTag and AnalyticsProvider both name ReportProvider, so the two are interchangeable.
 */
package app.analytics

/** The analytics backends, under the names the web bridge and the start coordinator use. */
typealias ChannelTag = app.analytics2.ReportProvider

typealias AnalyticsProvider = app.analytics2.ReportProvider
