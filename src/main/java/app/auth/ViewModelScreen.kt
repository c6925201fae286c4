/*
 * Registers the login screen under Routes.LOGIN. resolveTarget gets a LoginViewModel from Koin,
 * and navigate casts the navigator it receives back to LoginViewModel before rendering.
 */
package app.auth

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.chat.ui2.RouteRegistrar
import app.login.LoginViewModel
import navigation.AppNavigator
import navigation.Route
import org.koin.androidx.compose.koinViewModel
import routes.Routes

object ViewModelScreen : RouteRegistrar<AppNavigator> {

    override val route: Route = Routes.LOGIN

    @Composable
    override fun navigate(appNavigator: AppNavigator) {
        renderContent(appNavigator as LoginViewModel)
    }

    @Composable
    override fun resolveTarget(): AppNavigator {
        return koinViewModel<LoginViewModel>()
    }

    @Composable
    fun renderContent(viewModel: LoginViewModel) {
        // Keyed on Unit, so autoNavigateToChat runs once when the screen enters composition, not
        // again on recomposition.
        LaunchedEffect(Unit) {
            viewModel.autoNavigateToChat()
        }
        ContentScreen(viewModel, null)
    }
}
