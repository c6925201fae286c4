/*
 * Function objects that carry a button's arguments so Compose can run CollectionUtils.button and
 * buttonText again. ButtonContent draws the label inside a button. ButtonTextRestart and
 * ButtonRestart replay the full call with the same arguments. The file-level opt-in covers the
 * internal Composer API these objects call.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.billing.reflect.CollectionUtils

/**
 * The label of CollectionUtils.button (the content lambda of its filled button, kind 0, and of its
 * text button, kind 1): CollectionUtils.buttonText in the accent colour when one is given, else in
 * the style's content colour, dimmed while the button is disabled.
 */
class ButtonContent(
    val text: String,
    val accentColor: Color?,
    val contentColor: Long,
    val loading: Boolean,
    val disabled: Boolean,
    val size: ButtonSize,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composer as Composer
        // The label is skipped only when (changed and 17) is exactly 16. For example, changed = 16
        // may skip, while 17 or 0 redraw; shouldExecute still decides whether the composer
        // actually skips.
        if (composer.shouldExecute(((changed as Int) and 17) != 16, changed and 1)) {
            // An accent colour's Color.value is reinterpreted as the Long colour argument. Without
            // an accent, the style's content colour is passed, and disabled goes in as the dimmed
            // flag.
            CollectionUtils.buttonText(
                text, accentColor?.value?.toLong() ?: contentColor, loading, disabled, size, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}

/** The restart block of CollectionUtils.buttonText: the call again with its arguments. */
class ButtonTextRestart(
    val text: String,
    val color: Long,
    val loading: Boolean,
    val dimmed: Boolean,
    val size: ButtonSize,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Setting bit 0 on the stored flags forces the replayed call to run instead of skipping.
        CollectionUtils.buttonText(
            text, color, loading, dimmed, size, composer as Composer, g1.ComposeCalls.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/** The restart block of CollectionUtils.button: the call again with its arguments. */
class ButtonRestart(
    val modifier: Modifier?,
    val text: String,
    val onClick: Function0<Unit>,
    val variant: ButtonVariant,
    val size: ButtonSize,
    val style: ButtonStyle,
    val enabled: Boolean,
    val loading: Boolean,
    val disabled: Boolean,
    val iconPosition: IconPosition,
    val accentColor: Color?,
    val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The stored defaults mask is passed back, so parameters that were defaulted are defaulted
        // again.
        CollectionUtils.button(
            modifier, text, onClick, variant, size, style, enabled, loading, disabled, iconPosition, accentColor,
            composer as Composer, g1.ComposeCalls.updateChangedFlags(changed or 1), defaults,
        )
        return Unit
    }
}
