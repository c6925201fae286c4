// Written from app.chat.ui2.RouteContentLambda kind 0 and SheetContentLambda kind 0: the sheet host route's
// navigator, its effects and the sheet contents by route, and the presented route they show. Nothing says what the
// host's NavigationEffects do apart from the nav host's own binding, so they do nothing (a plain guess).
package app.chat.ui2

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import navigation.AppNavigator
import navigation.Present
import navigation.PresentationStyle
import navigation.Route
import sheet.SheetDependencies

/** The sheet host of [navigator]: [sheetContents] by route path. */
class SheetRouteHost(
    private val navigator: AppNavigator,
    private val sheetContents: Map<String, @Composable (SheetDependencies, () -> Unit) -> Unit>,
) {
    /**
     * Returns the same navigator instance the host was built with.
     */
    fun navigator(): AppNavigator = navigator

    @Composable
    fun NavigationEffects(navigator: AppNavigator) {}

    /**
     * Keys are route paths and each content receives the sheet dependencies and a () -> Unit
     * callback. A path with no entry gives null on lookup, so callers must handle that case.
     */
    fun sheetContents(): Map<String, @Composable (SheetDependencies, () -> Unit) -> Unit> = sheetContents
}

/** A presented [route] and how it is shown; both null when nothing is presented. */
data class PresentedRoute(val route: Route?, val style: PresentationStyle?)

/** The destinations the navigator presents ([navigation.Present] events). */
val AppNavigator.presentations: Flow<PresentedRoute>
    get() = events.filterIsInstance<Present>().map { PresentedRoute(it.destination, it.type) }
