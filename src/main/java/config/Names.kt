// Bridge: config.SettingsRequest is the feature-flag service's settings request the chat controller
// is built with (app.vwo.events.SettingsRequest); config.getUserAgent the app's user-agent suffix.
@file:Suppress("FunctionName")

package config

/**
 * The factory function below has this same capitalised name, which the file's FunctionName
 * suppression allows; Kotlin resolves a no-argument call to the function and a type position to
 * this alias.
 */
typealias SettingsRequest = app.vwo.events.SettingsRequest

/** The settings request of the feature-flag service (GET /server-side/v2-settings), as DefinitionFactory kind 1 declares it. */
fun SettingsRequest(): SettingsRequest =
    app.vwo.events.SettingsRequest("dev.visualwebsiteoptimizer.com", "GET", "/server-side/v2-settings", null, null, null, "https", 0, "application/json")

/** The app's user-agent suffix (app.navigation4.getUserAgent). */
fun getUserAgent(): String = app.navigation4.getUserAgent()
