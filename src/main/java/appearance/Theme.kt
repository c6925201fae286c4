/*
 * Provides a themed wrapper that draws its content directly and ignores the icons and flag.
 */
package appearance

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import icons.Icons

/**
 * appearance.Theme.themed(icons, flag, content) in compiled form (app.chat2.RenderLambda kind 8 re-runs it). Nothing
 * in the tree holds or describes more than this call, so it draws [content] as given.
 */
object Theme {
    @JvmStatic fun themed(@Suppress("UNUSED_PARAMETER") icons: Icons?, @Suppress("UNUSED_PARAMETER") flag: Boolean, content: ComposableLambda?, composer: Composer, changed: Int) {
        // A null content draws nothing. The caller's changed bits are not passed on; content
        // always gets 0.
        content?.invoke(composer, 0)
    }
}
