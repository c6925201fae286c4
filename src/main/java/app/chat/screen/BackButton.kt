/*
 * Provides the back arrow button that the chat screens use, passing taps to the caller's handler.
 */
package app.chat.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.supersportbet.sa.R

/**
 * The chat screens' back button: an icon button with the mirrored back arrow that calls [onClick].
 * Its content description is the chat's "Back" string, so screen readers announce it.
 */
@Composable
internal fun BackButton(onClick: () -> Unit) {
    // The click goes to IconButton and not to the Icon, so the whole button area responds to it.
    IconButton(onClick = onClick) {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(R.string.smi_form_message_footer_back),
        )
    }
}
