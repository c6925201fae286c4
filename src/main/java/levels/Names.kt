package levels

/** The feature-flag SDK's log level is the app's logging.LogLevel. */
typealias LogLevel = logging.LogLevel
