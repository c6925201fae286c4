package settings

/** The feature-flag service's settings (sdk.Settings2) under the name the settings holder uses. */
typealias Settings2 = sdk.Settings2
