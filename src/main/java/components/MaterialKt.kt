// Java bridges for the login screen's design-system calls (components.MaterialKt): its typography
// and its button.
package components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object MaterialKt {
    /** The screen's text styles (typography.TypographyProvider). */
    @JvmStatic
    fun typography(composer: Composer): typography.AppTypography = typography.TypographyProvider.current(composer)

    /**
     * Start-up piece standing for the design system's button, CollectionUtils.button in
     * app/billing/reflect/CollectionUtils.kt (a merged holder that can't compile): a material3
     * Button with [text] that can't be pressed while [disabled].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun button(
        modifier: Modifier?, text: String, onClick: Function0<*>, variant: buttons.ButtonVariant, size: Any?, style: Any?,
        enabled: Boolean, loading: Boolean, disabled: Boolean, iconPosition: Any?, accentColor: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        Button(onClick = { onClick() }, modifier = modifier ?: Modifier, enabled = !disabled) { Text(text) }
    } as (Composer, Int) -> Unit).invoke(composer, changed or 1)
}
