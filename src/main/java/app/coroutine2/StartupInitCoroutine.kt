/*
 * Runs one startup step chosen by caseId: 0 starts the app, while 1 and any other value fetch a
 * remote config flag through the coordinator with a fixed timeout and tag. The return type is Any
 * so that a fetch's Boolean and the start step's Unit share it.
 */
package app.coroutine2

import app.analytics2.Logger2
import app.navigation4.AppConfig
import app.state.AppState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class StartupInitCoroutine(
    private val coordinator: AppCoordinatorViewModel,
    private val caseId: Int
) {
    suspend fun run(scope: CoroutineScope): Any {
        return when (caseId) {
            0 -> initializeApp()
            // Case 1 pairs a 55000ms limit with SessionFetchCoroutine case 0, the primary wait;
            // the else branch pairs 10000ms with case 1, the secondary.
            1 -> coordinator.fetchRemoteConfigFlag(55000L, "Firebase", SessionFetchCoroutine(0)::run)
            else -> coordinator.fetchRemoteConfigFlag(10000L, "VWO", SessionFetchCoroutine(1)::run)
        }
    }

    private suspend fun initializeApp() {
        try {
            val mode = AppConfig.mode
            // Modes with ordinal 1 and 2 skip loading the home tabs
            val ordinal = mode.ordinal
            if (ordinal != 1 && ordinal != 2) {
                coordinator.sessionWatcher.loadHomeTabs()
            }
            // Without a stored token it goes straight to MAIN with no API call or logout.
            if (coordinator.hasAccessToken()) coordinator.awaitSessionWithTimeout() else coordinator.navigateTo(AppState.MAIN)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger2.error("initializeApp() failed unexpectedly: ${e.message}", 6, null, null)
            // An unexpected exception here ends in ERROR without a logout, unlike the session
            // steps, which end in MAIN.
            coordinator.navigateTo(AppState.ERROR)
        }
    }
}
