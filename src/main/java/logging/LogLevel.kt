package logging

/** Level of a message sent to the analytics listeners' log. */
enum class LogLevel { DEBUG, INFO, ERROR }
