// Bridge: uikit.ResourceUtils (string resources) and uikit.ShapeBackgrounds (Modifier.background), in compiled form.
package uikit

import androidx.compose.runtime.Composer

object ResourceUtils {
    /**
     * Passes the id and the caller's composer unchanged to g1.ComposeCalls.stringResource and
     * returns its string.
     */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = g1.ComposeCalls.stringResource(id, composer)
}

object ShapeBackgrounds {
    /**
     * color is a packed Long colour rather than a Color object, so Java can pass it; all three
     * arguments go to foundation.Backgrounds.background unchanged.
     */
    @JvmStatic fun background(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        foundation.Backgrounds.background(modifier, color, shape)
}
