package app.events

import analytics.AnalyticsProvider

/** A breadcrumb's kind ("P" page start, "N" navigation, "R" redirect). */
val Breadcrumb.type: String get() = kind

/** Sends an event to an analytics provider. */
fun AnalyticsProvider.track(name: String, params: Map<String, Any?>) = trackEvent(name, params)
