// Written from app/ui/ScreenContent.kt kind 7: Images.icon is a drawable named nowhere, so it draws nothing
// (a transparent painter); Tinting.tintFor keeps the given colour; Sizes are the design's dimension tokens.
package resources

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

/**
 * Sizes and dimens.DimensionTokens name the same type.
 */
typealias Sizes = dimens.DimensionTokens

object Images {
    /**
     * The composer is ignored; every call returns a new fully transparent ColorPainter, which has
     * no intrinsic size.
     */
    @JvmStatic
    fun icon(composer: Composer): Painter = ColorPainter(Color.Transparent)
}
