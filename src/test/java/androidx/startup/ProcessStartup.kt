/*
 * Test helper that replaces the process-wide AppInitializer with a new one built on the given
 * Context, through setDelegate.
 */
package androidx.startup

import android.content.Context

/**
 * androidx.startup keeps its AppInitializer (and what it has initialized) for the process.
 * Robolectric runs each test's Application in the same JVM, so each new Application gets a fresh
 * one through the library's own test hook, as a new process would.
 */
object ProcessStartup {
    fun reset(context: Context) = AppInitializer.setDelegate(AppInitializer(context))
}
