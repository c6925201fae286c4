package app.settings

import settings.SettingsStore

/** The user's app settings, kept in the settings store (the web bridge view model only holds it). */
class UserSettings(val store: SettingsStore)
