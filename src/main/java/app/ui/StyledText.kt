// Bridges for app/ui/ComposableContent.kt kind 3 (package app.ui, no import): StyledText.text is material3's Text in the
// compiled form material.TextComposables takes; TintedIcon.icon is material3's Icon of an ImageVector (IconComposables).
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * A static forwarder: every argument, including the composer and the changed and default masks,
 * goes unchanged to material.TextComposables.text, and its result is returned.
 */
object StyledText {
    @JvmStatic
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, font: Any?, letterSpacing: Long, textAlign: Any?,
             lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
             composer: Composer, changed: Int, changed1: Int, mask: Int) =
        material.TextComposables.text(text, modifier, color, fontSize, font, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, onTextLayout, style, composer, changed, changed1, mask)
}

/**
 * Same pattern for icons: icon, description, modifier, packed tint, composer and masks pass
 * straight to material.IconComposables.icon.
 */
object TintedIcon {
    @JvmStatic
    fun icon(icon: Any, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, mask: Int) =
        material.IconComposables.icon(icon, contentDescription, modifier, tint, composer, changed, mask)
}
