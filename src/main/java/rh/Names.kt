// Bridge: rh.a_2 is the app's settings store (plain and "secure"), as the Koin declarations bind it.
package rh

/**
 * A typealias adds no type, so rh.a_2 and settings.SettingsStore are interchangeable.
 */
typealias a_2 = settings.SettingsStore
