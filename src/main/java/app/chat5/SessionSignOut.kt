package app.chat5

import app.network.UnauthorizedSignal

/**
 * Stands in for CollectJob case 2 with MultiCollector case 16 (app/flow2/CollectJob.kt,
 * app/chat/ui2/MultiCollector.kt, merged classes that can't compile): the session collects its
 * event bus and signs the user out on each UnauthorizedSignal, which the bearer provider sends
 * when a token refresh fails. Runs until the session's scope ends.
 */
suspend fun ChatSession.collectUnauthorized() {
    store.events.collect { event ->
        if (event is UnauthorizedSignal) authManager.logoutOnce(false, "SessionCoordinator.Unauthorized")
    }
}
