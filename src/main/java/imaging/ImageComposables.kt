// Written from ComposeSwitchLambda.kt kind 2's call: the painter's image, then the content (a plain guess).
package imaging

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import navhost.Destination

object ImageComposables {
    /**
     * Stacks the painter's image, with no content description, above the content in a Column;
     * destination and changed are unused. The content is cast to a two-argument function and run
     * with currentComposer, the composer active inside the Column, so its groups nest there.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun image(destination: Destination, painter: Painter, content: androidx.compose.runtime.internal.ComposableLambda, composer: Composer, changed: Int) =
        (@Composable { Column { Image(painter, null); (content as (Composer, Int) -> Unit).invoke(androidx.compose.runtime.currentComposer, 0) } }
            as (Composer, Int) -> Unit).invoke(composer, 0)
}
