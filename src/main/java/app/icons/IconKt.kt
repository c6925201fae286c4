/*
 * Lets Java code call a composable with an explicit Composer, by casting a composable lambda to a
 * plain function of (Composer, Int).
 */
package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import theme.ChatTheme

/** The attachment images' default placeholder (AttachmentRenderer.render): the chat theme's image placeholder icon. */
object IconKt {
    /**
     * Passes 0 as the changed flags. The painter is remembered in the caller's composition.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun defaultIcons(composer: Composer): Painter =
        (@Composable { rememberVectorPainter(ChatTheme.icons.imagePlaceholder) } as (Composer, Int) -> Painter).invoke(composer, 0)
}
