package app.chat.ui2

import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.config2.WebViewContent
import app.core.NativeLoginRoute
import app.login.LoginViewModel
import destinations.Destinations
import org.koin.androidx.compose.koinViewModel

/** The app's navigation graph: the home WebView at the start destination, and the native login. */
fun NavGraphBuilder.appGraph(navHostController: NavHostController) {
    composable(Destinations.start.route) {
        WebViewContent(onClose = { navHostController.popBackStack() })
    }
    // The login route as the first commit's registrar for it (app.auth.ViewModelScreen, registered
    // in LambdaDispatcher kind 0) sets it up: the entry's LoginViewModel from Koin, and the
    // once-per-entry check that sends a logged-in user on to the chat. Its screen
    // (app.auth.AuthComponents ContentScreen) does not compile yet, so the route shows nothing.
    composable(NativeLoginRoute.route) {
        val viewModel = koinViewModel<LoginViewModel>()
        LaunchedEffect(Unit) {
            viewModel.autoNavigateToChat()
        }
    }
}
