package app.analytics2

/** The app's log facade (logging.Logger) under the name the start coordinator imports. */
typealias Logger2 = logging.Logger
