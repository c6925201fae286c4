/*
 * Stores parsed settings on the container by replacing its sdkSettings; nothing else changes.
 */
package app.vwo.events

import sdk.Settings2

/** Applies parsed settings to the container they were looked up with (SettingsHolder's init). */
object SettingsApplier {
    fun apply(settings: Settings2, container: ServiceContainer) {
        container.sdkSettings = settings
    }
}
