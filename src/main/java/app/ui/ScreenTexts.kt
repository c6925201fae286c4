// Written from app/ui/ScreenContent.kt's calls: AppText.text is material3's Text in material.TextComposables'
// compiled form and AppText.localStyle its LocalTextStyle; the text styles (body, title, caption) are material3's
// Typography styles (bodyMedium, titleMedium, bodySmall: a plain guess); IconKit.icon is material3's Icon;
// getWindow_2 is DialogWindowProvider.window.
package app.ui

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.window.DialogWindowProvider
import g1.j

/**
 * localStyle is the very LocalTextStyle object, so a style provided under either name is read
 * under both.
 */
object AppText {
    @JvmField
    val localStyle: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    /**
     * Forwards all eighteen arguments unchanged and in order to material.TextComposables.text.
     * changed, changed1 and mask pass through, so their bits must already fit that function's
     * parameters.
     */
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, font: Any?, letterSpacing: Long, textAlign: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
             composer: Composer, changed: Int, changed1: Int, mask: Int) =
        material.TextComposables.text(text, modifier, color, fontSize, font, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}

/** DialogWindowProvider.window (x3.u_2) under its minified name. */
fun DialogWindowProvider.getWindow_2(): android.view.Window? = window

/** ProvidableCompositionLocal.provides under its minified name. */
internal fun <T> ProvidableCompositionLocal<T>.a(value: T): ProvidedValue<T> = provides(value)

class TextStyles(val bodyStyle: TextStyle, val titleStyle: TextStyle, val captionStyle: TextStyle)

object ThemeLocals {
    // This is a static local. Its default TextStyles comes from a fresh default Typography(), not
    // from the current MaterialTheme. Providing a new value recomposes the whole provided content
    // instead of tracking readers.
    @JvmField
    val textStyles: ProvidableCompositionLocal<TextStyles> = staticCompositionLocalOf {
        Typography().run { TextStyles(bodyStyle = bodyMedium, titleStyle = titleMedium, captionStyle = bodySmall) }
    }
}

object ThemeAccess {
    /**
     * Returns composer.j applied to the textStyles local; composer must belong to the composition
     * in progress.
     */
    @JvmStatic
    fun textStyles(composer: Composer): TextStyles = composer.j(ThemeLocals.textStyles)
}

object IconKit {
    /**
     * Passes every argument unchanged to material.IconComposables.icon; painter is typed Any and
     * is not checked here.
     */
    @JvmStatic
    fun icon(painter: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        material.IconComposables.icon(painter, contentDescription, modifier, tint, composer, changed, mask)
}
