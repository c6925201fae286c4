package sdk

/** The feature-flag SDK's request (app.vwo.events.SettingsRequest) under the name its code uses here. */
typealias SettingsRequest = app.vwo.events.SettingsRequest
