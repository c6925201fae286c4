/*
 * Keeps two state flows for the top bar, the remote list of hiding routes and the hidden flag,
 * plus a pure check that matches one route against that list.
 */
package app.topbar

import app.webview.BridgeViewModelHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The routes on which the top bar is hidden (full-screen pages), as the remote config lists them. */
class TopBarNavigator {
    val topBarHiddenRoutes: MutableStateFlow<List<String>> = MutableStateFlow(emptyList())
}

/** The top bar beside the web page: whether it is hidden, from the page's route and full-screen video. */
class ViewWithSideButtonsModel(val webViewModel: BridgeViewModelHolder, val navigator: TopBarNavigator) {
    val hideTopBar: MutableStateFlow<Boolean> = MutableStateFlow(false)

    companion object {
        /** True when [route] starts with one of [hiddenRoutes] (ignoring case and a leading slash). */
        fun shouldHideTopBar(route: String, hiddenRoutes: List<String>): Boolean {
            val path = route.trimStart('/')
            // Blank entries are skipped, but an entry made only of slashes trims to empty and
            // matches every route. For example, "/Live/stream" checked against "live" gives true.
            return hiddenRoutes.any { hidden -> hidden.isNotBlank() && path.startsWith(hidden.trimStart('/'), ignoreCase = true) }
        }
    }
}
