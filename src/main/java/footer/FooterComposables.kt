/*
 * Draws a chat message's footer: FooterRow lays the parts out in a row and FooterText draws one
 * part, and ExceptionUtil calls both from Java. Null modifier or arrangement arguments become the
 * defaults, so Row and Text never receive null for them.
 */
package footer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The row under a chat message that holds its footer parts (status, separator, time, the
 * "revised" marker), side by side and vertically centred; null arguments take the defaults.
 */
@Composable
fun FooterRow(
    modifier: Modifier?,
    horizontalArrangement: Arrangement.Horizontal?,
    content: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier ?: Modifier,
        horizontalArrangement = horizontalArrangement ?: Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** One footer part: [text] (nothing when null) in the small label style and the packed [color]. */
@Composable
fun FooterText(text: String?, modifier: Modifier?, color: Long) {
    // Returning before Text emits nothing, so an absent part adds neither width nor a spacing gap
    // to the row.
    if (text == null) return
    // The Long carries the Color's packed bits; toULong keeps them unchanged, so the colour comes
    // back exactly as it was packed.
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        style = MaterialTheme.typography.labelSmall,
    )
}
