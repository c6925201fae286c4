package com.daltenor.supersportbet

import app.analytics2.ListenerRegistry
import appcontext.AppContextHolder
import org.koin.core.context.stopKoin

/**
 * Robolectric creates a new Application for each test in one JVM, while the app's process-wide
 * state (Koin, the analytics guard and registry) lives for the whole run: HostApplication clears it.
 */
object AppState {
    fun reset() {
        stopKoin()
        AppContextHolder.analyticsConfigured = false
        ListenerRegistry.listeners.clear()
    }
}
