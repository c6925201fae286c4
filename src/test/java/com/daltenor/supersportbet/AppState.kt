/*
 * Resets every piece of process-wide state the tests depend on in one call, so the next
 * Application starts as if in a new process. resetFlagSdk does the same for the feature-flag SDK
 * alone and is also called from reset.
 */
package com.daltenor.supersportbet

import app.analytics2.ListenerRegistry
import appcontext.AppContextHolder
import app.login.StateFlows
import app.state.BalanceStore
import app.user.UserInfo
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.context.stopKoin
import routing.routeArguments

/**
 * Robolectric creates a new Application for each test in one JVM, while the app's process-wide
 * state (Koin, the analytics guard and registry, the session and balance, the route arguments, the
 * process lifecycle's count of started activities) lives for the whole run: HostApplication clears it.
 */
object AppState {
    fun reset() {
        // Stopped first so the next Application can start Koin again; starting it while it is
        // already running throws.
        stopKoin()
        AppContextHolder.analyticsConfigured = false
        ListenerRegistry.listeners.clear()
        StateFlows.loggedIn.value = false
        BalanceStore.setData(UserInfo.EMPTY)
        BalanceStore.setBalance("0.0")
        routeArguments.value = null
        // Drops remote config's stored values so values fetched in one test do not show up in the
        // next.
        FirebaseRemoteConfig.getInstance().clearAppStorage()
        resetFlagSdk()
        // Earlier tests' activities are never stopped: the process lifecycle counts from none again.
        mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true).forEach { (name, value) ->
            ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(ProcessLifecycleOwner.get(), value)
        }
    }
}

/** The feature-flag SDK's process-wide state: its settings, client, containers and start guard. */
fun resetFlagSdk() {
    // Every setting goes back to null, zero or false and the client is dropped, so the next start
    // configures the SDK from scratch.
    app.vwo.events.SdkStart.apply { sdkKey = null; accountId = null; baseUrl = null; batchCount = 0; batchInterval = 0; aliasing = false; client = null }
    app.vwo.events.ServiceRegistry.serviceCache.clear()
    // The guard is cleared last, so the next start runs initialization again.
    app.vwo.events.SdkInitializer.initialized = false
}
