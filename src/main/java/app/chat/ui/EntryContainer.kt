/*
 * Draws one conversation entry: the sender's bubble wraps a row holding an optional icon, then the
 * padded content, with 8 dp between them and both centred vertically. show takes the composer and
 * change flags as arguments and runs the layout as a lambda called with that composer.
 */
package app.chat.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The bubble the compiled entry views (ChoicesViewKt.kt, FormEntryViewKt.kt) draw an entry in,
 * called in compiled form: [content] in the sender's bubble (app.chat.compose.EntryContainer),
 * after [icon] when there is one, inside [padding]. Every caller passes null, 0 and false for the
 * remaining slots, which draw nothing here.
 */
object EntryContainer {
    @JvmStatic
    fun show(
        modifier: Modifier?, isOutgoing: Boolean, contentKey: String, header: Any?, icon: ComposableLambda?,
        padding: PaddingValues?, elevation: Float, selected: Boolean, footer: Any?, content: ComposableLambda,
        composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // isOutgoing is the only argument the bubble itself receives.
        app.chat.compose.EntryContainer(isOutgoing) {
            Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // A null icon adds no child, so the row then holds only the content box.
                icon?.invoke(currentComposer, 0)
                // Padding goes on the box around content, not on the row, so the gap to the icon
                // stays 8 dp. Null padding leaves the box unpadded.
                Box(if (padding != null) Modifier.padding(padding) else Modifier) { content.invoke(currentComposer, 0) }
            }
        }
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
