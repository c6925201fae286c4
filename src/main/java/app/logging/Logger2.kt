package app.logging

/** The app's log facade (logging.Logger) under the name the metrics code imports. */
typealias Logger2 = logging.Logger
