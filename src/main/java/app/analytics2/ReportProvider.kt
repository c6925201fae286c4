package app.analytics2

/** The analytics backends an event can be sent to; [kind] matches [EventListener2.kind]. */
enum class ReportProvider(val kind: Int) { FIREBASE(0), SEGMENT(1) }
