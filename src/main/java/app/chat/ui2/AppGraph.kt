package app.chat.ui2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.config2.WebViewContent
import destinations.Destinations

/** The app's navigation graph: the home WebView at the start destination. */
fun NavGraphBuilder.appGraph(navHostController: NavHostController) {
    composable(Destinations.start.route) {
        WebViewContent(onClose = { navHostController.popBackStack() })
    }
}
