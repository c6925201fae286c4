/*
 * Turns the theme's back and close vectors into painters for callers that pass a composer
 * explicitly; each call runs a one-off composable lambda with changed 0.
 */
package icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import theme.AppTheme

/** The chat's navigation icons (the theme's icon set) as painters, in compiled form. */
object ChatIcons {
    /**
     * The painter is remembered in the caller's composition, so repeated recompositions at the
     * same place reuse it.
     */
    @JvmStatic
    fun backIcon(composer: Composer): Painter =
        (@Composable { rememberVectorPainter(AppTheme.icons.back) } as (Composer, Int) -> Painter).invoke(composer, 0)

    @JvmStatic
    fun closeIcon(composer: Composer): Painter =
        (@Composable { rememberVectorPainter(AppTheme.icons.close) } as (Composer, Int) -> Painter).invoke(composer, 0)
}
