package app.events

/** The app's logger (logging.Logger) under the name the multiple-WebView client uses. */
typealias Logger2 = logging.Logger
