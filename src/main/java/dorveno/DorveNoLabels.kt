/*
 * Draws one pre-chat label as Text. Its colour comes from the error state first, then from the
 * caller's packed colours, then from the theme.
 */
package dorveno

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * A pre-chat field's label in compiled form (app.chat2.RenderLambda kind 7 draws a choice list's): [display], marked
 * "*" when [required], in the error colour while [error] holds an error, else in [color]. Packed colours; 0 (unset)
 * takes the theme's.
 */
object DorveNoLabels {
    @JvmStatic fun fieldLabel(
        modifier: Modifier?, required: Boolean, error: PreChatErrorType?, display: String, color: Long, errorColor: Long,
        composer: Composer, changed: Int,
    ) = (@Composable {
        // A null error and None both count as no error.
        val hasError = error != null && error != PreChatErrorType.None
        // Order decides: with an error set, color is ignored. For example, an error with
        // errorColor 0 gives the theme's error colour even when color is nonzero.
        val tint = when {
            hasError && errorColor != 0L -> Color(errorColor.toULong())
            hasError -> MaterialTheme.colorScheme.error
            color != 0L -> Color(color.toULong())
            else -> LocalContentColor.current
        }
        // A required label with display "Email" shows "Email *"; a null modifier becomes the empty
        // Modifier.
        Text(if (required) "$display *" else display, modifier ?: Modifier, color = tint)
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
