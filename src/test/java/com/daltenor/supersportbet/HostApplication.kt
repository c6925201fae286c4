/*
 * Subclasses the app's Application so Robolectric tests start it as a device would. init clears
 * the AppState left by the previous test. onCreate resets startup, registers the two content
 * providers and empties the preference store, and only then runs the app's own onCreate.
 */
package com.daltenor.supersportbet

import androidx.startup.InitializationProvider
import androidx.startup.ProcessStartup
import app.modules.PushHelper
import org.jetbrains.compose.resources.AndroidContextProvider
import org.robolectric.Robolectric

/**
 * The Application as Android starts it: Android creates the manifest's content providers (here
 * androidx.startup's InitializationProvider and its initializers, and Compose resources' context) before Application.onCreate,
 * which Robolectric does not do by itself. Each Application here is a new process, so the
 * process-wide state the previous test's Application left is cleared first.
 */
class HostApplication : SuperSportsBetApp() {
    init {
        AppState.reset()
    }

    override fun onCreate() {
        ProcessStartup.reset(this)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.supersportbet.sa.androidx-startup")
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "com.supersportbet.sa.resources.AndroidContextProvider")
        // The app's preference store is held for the process; a new install starts with it empty.
        PushHelper.preferenceStore.preferences.edit().clear().commit()
        // Runs last, so the app's onCreate sees the providers set up and an empty preference
        // store, as on a fresh install.
        super.onCreate()
    }
}
