/*
 * Draws a column that fills the available space and is centered horizontally. It holds an optional
 * title, the message, and a text button labelled with the retry string whose click calls
 * onDismiss.
 */
package fallback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.supersportbet.sa.R

/**
 * The chat screen's fallback state (app.chat.screen.ChatScreenContent): the deployment's fallback
 * [message] and a button that dismisses it through [onDismiss].
 */
@Composable
fun FallbackMessage(modifier: Modifier?, message: String, onDismiss: () -> Unit, title: String?) {
    // A null modifier falls back to an empty Modifier. Padding comes after fillMaxSize, so the 24
    // dp is taken inside the full area.
    Column(
        (modifier ?: Modifier).fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (title != null) Text(title)
        Text(message)
        TextButton(onClick = onDismiss) { Text(stringResource(R.string.smi_alert_action_retry)) }
    }
}
