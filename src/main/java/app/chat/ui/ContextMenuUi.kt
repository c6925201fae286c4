// Bridge: app.chat.ui.ContextMenuUi is Compose foundation's context-menu UI
// (androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt, internal to foundation),
// called by the first commit's copies of its restart lambdas with the copy's ContextMenuColors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.chat.ui

import androidx.compose.foundation.contextmenu.ContextMenuColumn
import androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder
import androidx.compose.foundation.contextmenu.ContextMenuItem
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Every entry point converts the caller's ContextMenuColors to foundation's type through real(),
 * one packed Long per colour rebuilt as a Color. It also casts the untyped lambda arguments to the
 * composable shapes foundation's functions take, so callers pass plain function values.
 */
object ContextMenuUi {
    /** The copy's five packed colours as foundation's ContextMenuColors. */
    private fun ContextMenuColors.real() = androidx.compose.foundation.contextmenu.ContextMenuColors(
        backgroundColor = Color(backgroundColor.toULong()),
        textColor = Color(textColor.toULong()),
        iconColor = Color(iconColor.toULong()),
        disabledTextColor = Color(disabledTextColor.toULong()),
        disabledIconColor = Color(disabledIconColor.toULong()),
    )

    /** ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick) */
    @JvmStatic
    @Composable
    fun menuItem(
        label: String,
        enabled: Boolean,
        colors: ContextMenuColors,
        modifier: Modifier,
        leadingIcon: Function3<*, *, *, *>?,
        onClick: () -> Unit,
    ) {
        // The cast checks only that the value is a three-parameter function, which is the shape a
        // composable (Color) -> Unit takes once the composer and change flags are added. Parameter
        // types are not checked here, and a null icon passes straight through.
        ContextMenuItem(label, enabled, colors.real(), modifier, leadingIcon as (@Composable (Color) -> Unit)?, onClick)
    }

    /** ContextMenuColumnBuilder(modifier, colors, content) */
    @JvmStatic
    @Composable
    fun menuColumn(modifier: Modifier = Modifier, colors: ContextMenuColors, content: (Any?) -> Unit) {
        // content is cast unchecked to a ContextMenuScope receiver block. Only its being a
        // Function1 is tested at runtime, and modifier defaults to the empty Modifier.
        ContextMenuColumnBuilder(modifier, colors.real(), content as ContextMenuScope.() -> Unit)
    }

    /** ContextMenuColumn(colors, modifier, content) */
    @JvmStatic
    @Composable
    fun menuContainer(colors: ContextMenuColors, modifier: Modifier, content: Function3<*, *, *, *>) {
        // The Function3 is taken as a composable ColumnScope block (receiver, composer, change
        // flags). Foundation draws it inside its menu column with the converted colours.
        ContextMenuColumn(colors.real(), modifier, content as @Composable ColumnScope.() -> Unit)
    }
}
