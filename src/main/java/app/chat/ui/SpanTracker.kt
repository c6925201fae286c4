package app.chat.ui

/** The page-load tracer the merged handler drives (start/end spans, attributes, trace headers). */
typealias SpanTracker = app.network.SpanTracker
