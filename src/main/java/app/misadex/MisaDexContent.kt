/*
 * Shows a header over a web bridge view that fades in and out with the view model's push overlay
 * flag. It starts the view model's event handling once. It also passes every new message from
 * WebBridgeEvents to navigateBack, and closing the header calls onPushOverlayClosed.
 */
package app.misadex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.main.WebBridgeViewModel
import app.ui.MisaDexHeader
import app.webbridge.WebBridgeEvents
import app.webbridge.WebBridgeView

// Content registered for the "bet_sheet" destination.
val misaDexDestinationContent: @Composable () -> Unit = { MisaDexBottomSheet() }

@Composable
fun MisaDexContent(viewModel: WebBridgeViewModel) {

    val context = LocalContext.current
    // collectAsState recomposes this screen whenever the overlay flag changes, and that drives the
    // AnimatedVisibility below.
    val pushOverlayState by viewModel.pushOverlayStateFlow.collectAsState()


    // The Unit key starts event handling once when the screen enters composition and cancels it
    // when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.handleEvents(context)
    }

    val message by WebBridgeEvents.message.collectAsState()

    // Keyed on message, this effect reruns whenever the collected value changes. It also runs once
    // for the initial value.
    LaunchedEffect(message) {
        viewModel.navigateBack(message)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        MisaDexHeader(null, { viewModel.onPushOverlayClosed() }, null)
        AnimatedVisibility(
            visible = pushOverlayState,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The web view stays in composition only while the overlay is visible or still fading
            // out.
            WebBridgeView(viewModel)
        }
    }
}
