/*
 * Lays a close button over caller-supplied content that fills the screen, stacked in a Box.
 */
package ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A full-screen chat screen (the attachment viewer of app.conversation.AttachmentScreensKt): its
 * [content] with a close button that calls [onClose].
 */
@Composable
fun BaseConversationScreen(modifier: Modifier, onClose: () -> Unit, content: @Composable () -> Unit) {
    // fillMaxSize is appended after the caller's modifier, so the caller's modifiers apply first.
    Box(modifier.fillMaxSize()) {
        // Drawn first, so the button emitted after it sits on top.
        content()
        // TopStart is the top-right corner in right-to-left layouts.
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopStart)) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
