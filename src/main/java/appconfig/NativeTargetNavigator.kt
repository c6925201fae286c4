package appconfig

import app.navigation4.NavigationTarget
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Native screens requested by the WebView clients (deposit, registration, my bets); the chat
 * controller (app.chat5.ChatController, started with the app) collects [targets] through
 * MultiCollector kind 17 and opens the matching screen. A request nobody collects is dropped.
 */
object NativeTargetNavigator {
    private val requests = MutableSharedFlow<NavigationTarget>(extraBufferCapacity = 8)
    val targets: SharedFlow<NavigationTarget> = requests

    fun open(target: NavigationTarget) {
        requests.tryEmit(target)
    }

    fun navigate(target: NavigationTarget) = open(target)
}
