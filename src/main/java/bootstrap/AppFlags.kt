/*
 * Holds a process-wide test flag and the root composable. The composable gets the start
 * coordinator, resets PendingLocale.handled once per coordinator and launches PostLoginAction kind
 * 0. It then watches two state flows: deep links from DeepLinkPublisher and the coordinator's
 * state. A link is taken only after the state leaves LOADING. Relative links are resolved against
 * the site's base URL, then either loaded into the injected WebView or parked in
 * PendingLocale.flow for the first page load to pick up. The nav host and the push-permission
 * prompt are composed on every pass, whatever the state.
 */
package bootstrap

import android.net.Uri
import android.webkit.WebView
import app.net.path.UrlUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.compose.rememberNavController
import app.chat.ui2.NavHostSupport
import app.coroutine2.AppCoordinatorViewModel
import app.misadex.PostLoginAction
import app.misadex.PushPermissionPrompt
import app.state.AppState
import deeplink.DeepLinkPublisher
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import wg.PendingLocale

/** Process-wide start flags and the root composable MainActivity shows. */
object AppFlags {
    /**
     * A plain mutable flag; JvmStatic gives Java callers a static getter and setter on AppFlags.
     */
    @JvmStatic
    var isTesting: Boolean = false

    /** The nav host; a deep link MainActivity publishes is opened in the app's WebView, once. */
    var content: @Composable () -> Unit = {
        // The start coordinator starts with the first screen (remote config, token check, user
        // fetch, home tabs); every state shows the nav host.
        val coordinator = koinViewModel<AppCoordinatorViewModel>()
        // The home screen's start action (PostLoginAction id 0): the web bridge view model takes
        // the WebView's actions, and the first page opens (after the locale cookie for the
        // SuperSportBet brands).
        // A new start has not opened its first page yet (set while composing, before any effect runs).
        remember(coordinator) { PendingLocale.handled = false }
        LaunchedEffect(coordinator) { PostLoginAction(coordinator.sessionWatcher, 0).invoke() }
        val webView = koinInject<WebView>()
        val link by DeepLinkPublisher.links.collectAsState()
        // The start's own loads (the first page, the home tabs) come first: the link waits until
        // the coordinator has left LOADING, so it is the page shown once the start settles.
        val settled by coordinator.state.collectAsState()
        LaunchedEffect(link, settled) {
            // The effect restarts whenever link or settled changes. Returning here only defers the
            // link: nothing has been consumed yet, so it is still pending when the state moves
            // past LOADING.
            if (settled == AppState.LOADING) return@LaunchedEffect
            // Takes the pending link out of the publisher instead of using the collected value; a
            // null result means nothing is pending and the effect ends.
            val link = DeepLinkPublisher.consume() ?: return@LaunchedEffect
            // A relative link (a push payload's route such as /en-za/racing) opens under the
            // site's base URL and locale.
            val next = if (Uri.parse(link).scheme == null) UrlUtils.normalizeUrlPath(link) else link
            // Until the start has opened its first page, the link is that page (PendingLocale,
            // which PostLoginAction id 1 takes); afterwards it opens at once.
            if (PendingLocale.handled) webView.loadUrl(next) else PendingLocale.flow.value = next
        }
        NavHostSupport.AppNavHost(rememberNavController(), PaddingValues())
        // The push-permission prompt shows over the home screen while the view model asks for it.
        PushPermissionPrompt(coordinator.sessionWatcher)
    }
}
