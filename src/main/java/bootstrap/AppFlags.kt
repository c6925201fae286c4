package bootstrap

import android.webkit.WebView
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import app.chat.ui2.NavHostSupport
import app.coroutine2.AppCoordinatorViewModel
import deeplink.DeepLinkPublisher
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/** Process-wide start flags and the root composable MainActivity shows. */
object AppFlags {
    @JvmStatic
    var isTesting: Boolean = false

    /** The nav host; a deep link MainActivity publishes is opened in the app's WebView, once. */
    var content: @Composable () -> Unit = {
        // The start coordinator starts with the first screen (remote config, token check, user
        // fetch, home tabs); every state shows the nav host.
        val coordinator = koinViewModel<AppCoordinatorViewModel>()
        // The home screen's start action (app.misadex.PostLoginAction id 0, which can't compile
        // yet): the web bridge view model takes the WebView's actions.
        LaunchedEffect(coordinator) { coordinator.sessionWatcher.observeUserAction() }
        val webView = koinInject<WebView>()
        val link by DeepLinkPublisher.links.collectAsState()
        LaunchedEffect(link) {
            DeepLinkPublisher.consume()?.let { webView.loadUrl(it) }
        }
        NavHostSupport.AppNavHost(rememberNavController(), PaddingValues())
    }
}
