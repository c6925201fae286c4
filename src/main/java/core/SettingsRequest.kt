/*
 * Type aliases only: each name is its target type and adds nothing.
 */
package core

/** The feature-flag SDK's request and response (app.vwo.events), under the names its code uses here. */
typealias SettingsRequest = app.vwo.events.SettingsRequest
typealias Response2 = app.vwo.events.Response2
