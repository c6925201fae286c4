/*
 * Draws a route's content, chosen by kind. Kind 0 follows the navigator's presentations and, for a
 * route presented as a sheet with registered content, shows that content in a modal bottom sheet
 * that opens fully expanded once it is taller than 60% of the window; other kinds draw the home
 * screen. Dismissing the sheet empties the presented route.
 */
package app.chat.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import home.HomeModel
import home.ui.HomeScreen
import navigation.PresentationStyle
import org.koin.compose.koinInject
import sheet.SheetDependencies

/**
 * kind decides how captured is cast: 0 expects a SheetRouteHost, anything else a HomeModel; a
 * mismatched pair throws ClassCastException.
 */
class RouteContentLambda(private val captured: Any?, private val kind: Int) {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (kind) {
            0 -> {
                val host = captured as SheetRouteHost
                val navigator = host.navigator()
                host.NavigationEffects(navigator)
                // Starts with no route and no style, so nothing is shown until the first
                // presentation arrives.
                val presented = remember { mutableStateOf(PresentedRoute(null, null)) }
                // Collection restarts if the host returns a different navigator; each emitted
                // presentation replaces the previous one.
                LaunchedEffect(navigator) {
                    navigator.presentations.collect { presented.value = it }
                }
                val coroutineScope = rememberCoroutineScope()
                val sheetDependencies = koinInject<SheetDependencies>()
                val destination = presented.value.route
                if (destination != null) {
                    when (presented.value.style) {
                        null -> {}
                        PresentationStyle.SHEET -> {
                            // Sheet contents are looked up by the route string; a route without
                            // registered content shows nothing.
                            val sheetContent = host.sheetContents()[destination.route]
                            if (sheetContent != null) {
                                val screenHeight = LocalWindowInfo.current.containerSize.height.toFloat()
                                // Starts at 0.dp, so the first composition never skips the
                                // partially expanded state; the real height arrives after
                                // SheetContentLambda measures the content.
                                val sheetHeight = remember { mutableStateOf(0.dp) }
                                // Sheets taller than 60% of the window open fully expanded.
                                val skipPartiallyExpanded =
                                    sheetHeight.value > with(LocalDensity.current) { (screenHeight * 0.6f).toDp() }
                                val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded)
                                // Once measurement flips the flag to true, the already shown sheet
                                // is expanded. Example: a 2000 px window at density 2.5 gives a
                                // 480 dp threshold, so a 500 dp sheet is expanded.
                                LaunchedEffect(skipPartiallyExpanded) {
                                    if (skipPartiallyExpanded) sheetState.expand()
                                }
                                val density = LocalDensity.current
                                val statusBarTop = WindowInsets.statusBars.getTop(density)
                                // Top padding of the status bar height keeps the sheet below the
                                // status bar; dismissing clears the presented route, which drops
                                // this sheet from composition.
                                ModalBottomSheet(
                                    onDismissRequest = { presented.value = PresentedRoute(null, null) },
                                    modifier = Modifier.padding(top = with(LocalDensity.current) { statusBarTop.toDp() }),
                                    sheetState = sheetState,
                                    containerColor = Color.White,
                                    contentColor = Color.DarkGray,
                                    dragHandle = NavHostSupport.sheetDragHandle,
                                ) {
                                    // Passes presented so the content's own close action can hide
                                    // the sheet and then clear the route.
                                    SheetContentLambda(
                                        density,
                                        sheetHeight,
                                        sheetContent,
                                        sheetDependencies,
                                        coroutineScope,
                                        sheetState,
                                        presented
                                    )(this)
                                }
                            }
                        }
                        PresentationStyle.SCREEN -> {}
                    }
                }
            }
            else -> {
                val model = captured as HomeModel
                HomeScreen(model, model::navigateToOptions, null)
            }
        }
    }
}
