package defaults

import settings.SettingsStore

/**
 * The app's settings store (app.modules.PushHelper.preferenceStore), under the name DefinitionFactory
 * kinds 11 and 12 return it for the plain and the "secure" rh.a_2 bindings.
 */
val DefaultProvider: SettingsStore get() = app.modules.PushHelper.preferenceStore
