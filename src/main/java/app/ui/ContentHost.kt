// app.ui.ContentHost, written from ChatFeedContent mode 0's call render(modifier, containerColor, content) in compiled
// form: a material3 Surface of that colour holding the content. The colour is a plain guess (none is given).
package app.ui

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ContentHost {
    /**
     * Transparent, so a caller that passes this value gets a Surface that shows what lies behind
     * it.
     */
    val containerColor: Color = Color.Transparent

    /**
     * Draws content inside a Surface of color; changed is ignored, the wrapping lambda always gets
     * 0, and content itself is also called with 0.
     */
    fun render(modifier: Modifier, color: Color, content: ComposableLambda, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        (@Composable {
            Surface(modifier, color = color) { content.invoke(currentComposer, 0) }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
