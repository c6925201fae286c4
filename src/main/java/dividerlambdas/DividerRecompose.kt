/*
 * Keeps one renderSpacer call's arguments so that the composition can rerun it on restart. invoke
 * casts its first argument to Composer.
 */
package dividerlambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import shared.StateUtils

/** The restart block of StateUtils.renderSpacer (the chat's divider): the call again with its arguments. */
class DividerRecompose(
    val modifier: Modifier?,
    val thickness: Float,
    val color: Long,
    val changed: Int,
    val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Arguments go in renderSpacer's own order, not the constructor's, and the changed mask is
        // passed on with bit 0 set.
        StateUtils.renderSpacer(
            thickness, g1.ComposeCalls.updateChangedFlags(changed or 1), defaults, color, composer as Composer, modifier
        )
        return Unit
    }
}
