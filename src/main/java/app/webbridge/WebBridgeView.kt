/*
 * Shares page messages through a process-wide StateFlow that keeps only the latest one. It shows
 * the app's WebView content, with closing wired to the view model's overlay close.
 */
package app.webbridge

import androidx.compose.runtime.Composable
import app.config2.WebViewContent
import app.main.WebBridgeViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Messages the page hands to the native screen that shows it (MisaDexContent); null until one arrives. */
object WebBridgeEvents {
    val message = MutableStateFlow<String?>(null)
}

/** The web bridge's page in a native screen: the app's WebView; closing it closes the overlay. */
@Composable
fun WebBridgeView(viewModel: WebBridgeViewModel) = WebViewContent(onClose = viewModel::onPushOverlayClosed)
