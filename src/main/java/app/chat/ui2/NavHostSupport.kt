/*
 * Builds the app's navigation host: AppNavHost takes the AppNavigator from Koin, binds it to the
 * given controller, and lays out a NavHost filling the available size whose destinations come from
 * appGraph.
 */
package app.chat.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import destinations.Destinations
import navigation.AppNavigator
import org.koin.compose.koinInject

object NavHostSupport {
    // Drag handle of the bottom sheet that shows sheet routes.
    val sheetDragHandle: @Composable () -> Unit = { }

    @Composable
    fun AppNavHost(
        navHostController: NavHostController,
        paddingValues: PaddingValues,
        startDestination: String = Destinations.start.route,
    ) {
        val navigator = koinInject<AppNavigator>()
        // Keyed on the navigator, so bind runs once after entering composition and again only if a
        // different navigator instance is injected.
        LaunchedEffect(navigator) {
            navigator.bind(navHostController)
        }
        NavHost(
            navController = navHostController,
            startDestination = startDestination,
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
        ) {
            appGraph(navHostController)
        }
    }
}
