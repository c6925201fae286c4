/*
 * Draws a vertically centred header row. A null modifier makes the row fill the width. The title,
 * or an empty Row when title is null, takes all free space through weight(1f), so the Close button
 * always sits at the right end.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The bet sheet's header (MisaDexContent): an optional [title] and the close button. */
@Composable
fun MisaDexHeader(title: String?, onClose: () -> Unit, modifier: Modifier?) {
    Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        if (title != null) Text(title, Modifier.weight(1f)) else Row(Modifier.weight(1f)) {}
        TextButton(onClick = onClose) { Text("Close") }
    }
}
