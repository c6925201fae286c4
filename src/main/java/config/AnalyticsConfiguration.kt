/*
 * Holds a Context, and offers a static lookup of the application context that never throws.
 */
package config

import android.content.Context

/** The context the analytics providers are built with. */
class AnalyticsConfiguration(val context: Context) {
    /**
     * runCatching turns any exception from the holder into null.
     */
    companion object {
        /** The application context once the startup initializer has stored it (appcontext.AppContextHolder), else null. */
        val context: Context? get() = runCatching { appcontext.AppContextHolder.context }.getOrNull()
    }
}
