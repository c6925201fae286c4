package app.modules

import settings.SettingsStore

/**
 * The app's settings store (PushHelper.preferenceStore), under the name ServiceDefinitions bodies 1
 * and 2 return it for the plain and the "secure" rh.a_2 bindings.
 */
val AppModule: SettingsStore get() = PushHelper.preferenceStore
