/*
 * Exposes a text label in the form that takes the composer and changed flags as arguments, so a
 * stored lambda can run it again.
 */
package app.chat2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A text label in compiled form (RenderLambda kind 0 re-runs it). Nothing in the tree says what the flag changes, so
 * it is not used.
 */
object Labels {
    /**
     * A null text shows as empty and a null modifier as plain Modifier. The caller's changed value
     * is not forwarded: the body runs with 0.
     */
    @JvmStatic fun label(modifier: Modifier?, text: String?, @Suppress("UNUSED_PARAMETER") flag: Boolean, composer: Composer, changed: Int) =
        (@Composable { Text(text.orEmpty(), modifier ?: Modifier) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
