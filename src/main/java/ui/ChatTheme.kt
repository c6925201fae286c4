/*
 * Each level has a default, so ChatTheme() with no arguments shows progress indicators.
 */
package ui

/**
 * The chat screen's configured theme as app.chat.screen.ChatScreenContent reads it: whether the
 * feed shows progress indicators (typing, sending).
 */
class ChatTheme(val configuration: Configuration = Configuration()) {
    class Configuration(val settings: Settings = Settings())

    class Settings(val useProgressIndicators: Boolean = true)
}
