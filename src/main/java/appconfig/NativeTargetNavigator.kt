package appconfig

import app.navigation4.NavigationTarget
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Native screens requested by the WebView clients (deposit, registration, my bets); the app
 * collects [targets] and opens the matching screen.
 */
object NativeTargetNavigator {
    private val requests = MutableSharedFlow<NavigationTarget>(replay = 1, extraBufferCapacity = 8)
    val targets: SharedFlow<NavigationTarget> = requests

    fun open(target: NavigationTarget) {
        requests.tryEmit(target)
    }

    fun navigate(target: NavigationTarget) = open(target)
}
