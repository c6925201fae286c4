/*
 * Adapts the WidgetsKt widgets for callers that pass the composer, the changed flags and a default
 * mask by hand. Each method rebuilds named Kotlin arguments, replacing every parameter whose mask
 * bit is set with the value chosen here. It then runs the real composable through the composer it
 * was given. showFailureDialog is a plain composable that only renames its arguments.
 */
package app.chat.ui6

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.AppTheme

/**
 * The widgets of WidgetsKt.kt in the compiled calling form (explicit composer, changed flags and
 * default mask) that decompiled Kotlin callers use: they can't name the WidgetsKt file class.
 */
object WidgetsCalls {
    /** showFailureDialog as EntryComposables names its arguments: [action] dismisses, [delayedAction] confirms with [failureId]'s label. */
    @Composable
    fun showFailureDialog(action: () -> Unit, delayedAction: () -> Unit, failureId: Int) = app.chat.ui6.showFailureDialog(action, delayedAction, failureId)

    /** labeledButton with default mask bits: 1 modifier, 4 icon, 8 rightIcon, 0x40 maxLines, 0x100 colors, 0x200 pressedColor. */
    @JvmStatic
    fun labeledButton(
        modifier: Modifier?, text: String, icon: (@Composable () -> Unit)?, rightIcon: (@Composable () -> Unit)?,
        onClick: () -> Unit, isLast: Boolean, maxLines: Int, style: TextStyle, colors: ButtonColors?,
        pressedColor: Long, composer: Composer, changed: Int, defaults: Int,
    ) {
        // For example, defaults 0x41 (bits 0 and 6) gives Modifier and maxLines 3 whatever was
        // passed. A null modifier or null colors also falls back even when its bit is clear. text,
        // onClick, isLast and style are always passed as given. The body runs with changed 0, not
        // the caller's value, so labeledButton compares its inputs itself.
        val body: @Composable () -> Unit = {
            labeledButton(
                modifier = if (defaults.bit(0) || modifier == null) Modifier else modifier,
                text = text,
                icon = if (defaults.bit(2)) null else icon,
                rightIcon = if (defaults.bit(3)) null else rightIcon,
                onClick = onClick,
                isLast = isLast,
                maxLines = if (defaults.bit(6)) 3 else maxLines,
                style = style,
                colors = if (defaults.bit(8) || colors == null)
                    ButtonDefaults.textButtonColors(contentColor = AppTheme.current.colors.accent) else colors,
                pressedColor = if (defaults.bit(9)) Color.Unspecified else Color(pressedColor.toULong()),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Tests bit i of the mask. For example, 0x200 shifted right by 9 leaves 1, so bit(9) is true
     * and pressedColor becomes Color.Unspecified.
     */
    private fun Int.bit(i: Int): Boolean = (this shr i) and 1 != 0
}
