package app.curtain

import androidx.compose.runtime.Composable
import app.chat.ui2.RouteRegistrar
import app.main.CasinoLobbyRoute
import app.main.WebBridgeViewModel
import navigation.Route
import org.koin.androidx.compose.koinViewModel

/**
 * The casino lobby route ("casino_lobby", opened by the bridge's OPEN_NATIVE_SCREEN casino), one of
 * the first commit's registrations (LambdaDispatcher kind 0): the curtain intro of CurtainScreen.
 */
object CurtainRoute : RouteRegistrar<WebBridgeViewModel> {
    override val route: Route = CasinoLobbyRoute

    @Composable
    override fun resolveTarget(): WebBridgeViewModel = koinViewModel()

    @Composable
    override fun screen(viewModel: WebBridgeViewModel) = CurtainScreen(viewModel)
}
