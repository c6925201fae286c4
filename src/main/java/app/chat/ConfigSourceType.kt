package app.chat

/** Where a remote configuration value is read from. */
enum class ConfigSourceType { FIREBASE, VWO }
