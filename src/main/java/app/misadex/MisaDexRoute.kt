/*
 * Registers the BET_SHEET route, which gets its view model from Koin and renders MisaDexContent
 * with it.
 */
package app.misadex

import androidx.compose.runtime.Composable
import app.main.WebBridgeViewModel
import navigation.Route
import app.chat.ui2.RouteRegistrar
import org.koin.androidx.compose.koinViewModel

object MisaDexRoute : RouteRegistrar<WebBridgeViewModel> {
    override val route: Route = Route.BET_SHEET

    /**
     * The default arguments map the "bet_sheet" key to the composable destination content.
     */
    override fun getDefaultArguments(): Map<String, Any> = mapOf(
        "bet_sheet" to misaDexDestinationContent
    )

    /**
     * koinViewModel returns the instance held by the current ViewModelStoreOwner, so
     * recompositions share one view model.
     */
    @Composable
    override fun resolveTarget(): WebBridgeViewModel = koinViewModel()

    @Composable
    override fun screen(viewModel: WebBridgeViewModel) {
        MisaDexContent(viewModel = viewModel)
    }
}
