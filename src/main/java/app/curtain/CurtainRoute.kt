/*
 * Registers the casino lobby destination with the app's route table and supplies the view model
 * its screen draws. resolveTarget asks Koin for the AppCoordinatorViewModel held by the current
 * activity and returns its sessionWatcher, so the lobby reuses the bridge state the coordinator
 * already owns. screen then draws CurtainScreen with that object. The cast throws if there is no
 * activity or it is not a ComponentActivity.
 */
package app.curtain

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import app.coroutine2.AppCoordinatorViewModel
import app.chat.ui2.RouteRegistrar
import app.main.CasinoLobbyRoute
import app.main.WebBridgeViewModel
import navigation.Route
import org.koin.compose.viewmodel.koinViewModel

/**
 * The casino lobby route ("casino_lobby", opened by the bridge's OPEN_NATIVE_SCREEN casino), one of
 * the first commit's registrations (LambdaDispatcher kind 0): the curtain intro of CurtainScreen.
 */
object CurtainRoute : RouteRegistrar<WebBridgeViewModel> {
    override val route: Route = CasinoLobbyRoute

    /** The start's web bridge view model (the activity's coordinator holds it): entering the lobby makes no new one. */
    @Composable
    override fun resolveTarget(): WebBridgeViewModel =
        koinViewModel<AppCoordinatorViewModel>(viewModelStoreOwner = LocalActivity.current as ComponentActivity).sessionWatcher

    @Composable
    override fun screen(viewModel: WebBridgeViewModel) = CurtainScreen(viewModel)
}
