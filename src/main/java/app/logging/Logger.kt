package app.logging

/** The app's logger (logging.Logger) under the name the bridge uses. */
typealias Logger = logging.Logger
