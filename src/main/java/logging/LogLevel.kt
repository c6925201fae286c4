package logging

/** Level of a message sent to the analytics listeners' log and to the feature-flag SDK's logger (also named levels.LogLevel). */
enum class LogLevel { DEBUG, INFO, ERROR, WARN }
