// Written from app.attachment2.ContentLambda's call (the restart lambda of SendRequest.Content); the body is a plain guess: the text in its colour.
package app.requests

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The send request's views, called from Java. */
object SendRequest {
    /** The request's [text] in [color] (packed); the flags and [padding] are taken as called and drawn by nothing said of them. */
    @JvmStatic
    @Composable
    fun Content(text: String, color: Long, showBorder: Boolean, showLabel: Boolean = false, padding: Long) {
        // toULong keeps all 64 bits, and they become the Color's packed value as they are. Callers
        // must pass Compose's own packed form, such as a Color's value read as a Long, not a
        // 32-bit ARGB int widened to Long.
        Text(text, color = Color(color.toULong()))
    }
}
