// Written from app/ui/ComposeLambda3.kt's calls: kind 0's SelectableItem.render (its content in a row toggled
// through the callback: a plain guess); kind 4's GroupErrors.mismatch (material.ComposeErrors' outlined branch end),
// TextStyleLocal (material3 LocalTextStyle) and TypeScaleLocal/TypeScale (ThemeLocals' text styles).
@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * render builds a Row made toggleable on selected inside a composable lambda and runs it with the
 * caller's composer and changed; a toggle hands the new value to onChange, and content is called
 * with changed 0.
 */
object SelectableItem {
    @JvmStatic
    fun render(selected: Boolean, onChange: (Any?) -> Unit, modifier: Modifier, content: Function2<Any?, Any?, Any?>,
               composer: Composer, changed: Int) =
        (@Composable {
            Row(modifier.toggleable(selected, onValueChange = { onChange(it) })) { content(currentComposer, 0) }
        } as (Composer, Int) -> Unit).invoke(composer, changed)
}

/**
 * Forwards key, composer and endNode unchanged to material.ComposeErrors.unexpectedBranch.
 */
object GroupErrors {
    @JvmStatic
    fun mismatch(key: Int, composer: Composer, endNode: Boolean) = material.ComposeErrors.unexpectedBranch(key, composer, endNode)
}

object TextStyleLocal {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<TextStyle> = AppText.localStyle
}

typealias TypeScale = TextStyles

object TypeScaleLocal {
    /**
     * The same static field for ThemeLocals.textStyles, typed with TextStyles, which TypeScale
     * also names.
     */
    @JvmField
    val LOCAL: ProvidableCompositionLocal<TextStyles> = ThemeLocals.textStyles
}
