/*
 * Passes native-screen requests from the WebView clients to whoever collects targets, without
 * suspending the caller. For a deposit target, open stores its parameters before emitting.
 */
package appconfig

import app.navigation4.NavigationTarget
import app.navigation4.OpenNativeTarget
import app.navigation4.PageTarget
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Native screens requested by the WebView clients (deposit, registration, my bets); the chat
 * controller (app.chat5.ChatController, started with the app) collects [targets] through
 * MultiCollector kind 17 and opens the matching screen. A request nobody collects is dropped.
 */
object NativeTargetNavigator {
    /**
     * There is no replay, so a target emitted while nobody collects is lost. With collectors
     * present, up to eight targets can wait, and tryEmit drops any beyond that.
     */
    private val requests = MutableSharedFlow<NavigationTarget>(extraBufferCapacity = 8)
    val targets: SharedFlow<NavigationTarget> = requests

    fun open(target: NavigationTarget) {
        // The deposit target's params become the deposit route's arguments; MultiCollector kind
        // 17's deposit arm adds its location and opens the route.
        if (target is OpenNativeTarget && target.target == PageTarget.DEPOSIT) {
            // The arguments are set before the emit, so the collector already sees them when the
            // deposit target arrives.
            routing.routeArguments.value = target.params
        }
        requests.tryEmit(target)
    }

    fun navigate(target: NavigationTarget) = open(target)
}
