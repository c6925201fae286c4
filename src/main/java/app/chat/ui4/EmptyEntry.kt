package app.chat.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.ChatPalette

/**
 * An entry whose content can't be shown: an empty bubble on the sender's side (end for
 * outgoing, start for incoming), so the conversation keeps its place for it.
 */
@Composable
fun EmptyEntry(isOutgoing: Boolean) {
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        contentAlignment = if (isOutgoing) Alignment.CenterEnd else Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier
                .size(width = 64.dp, height = 36.dp)
                .background(
                    // Outgoing bubbles take the brand colour, incoming ones the secondary surface.
                    color = if (isOutgoing) ChatPalette.primary else ChatPalette.secondary,
                    shape = RoundedCornerShape(16.dp),
                )
        )
    }
}
