package app.ui

/** The display duration a [LookupKey] carries. */
typealias LookupKind = DisplayDuration
