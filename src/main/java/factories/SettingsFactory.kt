/*
 * Builds a new AppSettings on every call, whatever the kind.
 */
package factories

import appsettings.AppSettings

/** Lazy initializer of the Application's settings; [kind] 9 builds the [AppSettings]. */
class SettingsFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = AppSettings()
}
