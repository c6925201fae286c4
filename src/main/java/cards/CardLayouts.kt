// cards.CardLayouts, written from ChatComposableLambda kind 3 (Card's restart lambda), in compiled form.
// Plain guess: a material3 card showing the painter's image above its content.
package cards

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.material3.Card as MaterialCard

object CardLayouts {
    /**
     * Takes the caller's composer explicitly: the body is cast to a (Composer, Int) function and
     * run with it, so the card joins the caller's composition.
     */
    fun Card(painter: Painter, content: ComposableLambda, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        (@Composable {
            MaterialCard {
                // With no content description, accessibility services treat the image as
                // decorative.
                Image(painter, null)
                // The content runs after the image, inside the card's ColumnScope, which it
                // receives as its first argument.
                content.invoke(this, currentComposer, 0)
            }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
