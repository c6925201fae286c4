/*
 * Adapts callers that pass a Composer explicitly to a material3 Button. The body is cast to a
 * (Composer, Int) function and invoked with the caller's composer, so the button joins the
 * caller's composition.
 */
package buttons

import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The chat's buttons as compiled callers call them. */
object ChatButtons {
    /**
     * A filled button with [label] in [textStyle] and [colors] that runs [onClick] (the pre-chat
     * form's submit button); it is disabled while [loading].
     */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, label: String, loading: Boolean, colors: ButtonColors, textStyle: TextStyle,
        icon: Any?, contentDescription: String?, fillWidth: Boolean, iconPosition: Any?, onClick: () -> Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // A null modifier falls back to the empty Modifier, and onClick's result is discarded.
        // enabled is false while loading, so taps do nothing until loading ends.
        Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = !loading, colors = colors) {
            Text(label, style = textStyle)
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
