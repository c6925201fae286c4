// app.navigation4.SettingsRequest is the feature-flag service request (app.vwo.events.SettingsRequest).
package app.navigation4

/**
 * An alias, so both names denote one class and are interchangeable.
 */
typealias SettingsRequest = app.vwo.events.SettingsRequest
