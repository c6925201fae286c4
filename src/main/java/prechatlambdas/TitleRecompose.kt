/*
 * Compose calls this to restart the pre-chat title: it reruns renderTitleForMode with the stored
 * mode and the stored changed flags, with bit 0 set to force the call.
 */
package prechatlambdas

import androidx.compose.runtime.Composer
import prechatui.ViewMode
import shared.StateUtils

/** The restart block (kind 7) of StateUtils.renderTitleForMode, the pre-chat title: the call again with its mode. */
class TitleRecompose(val viewMode: ViewMode, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        StateUtils.renderTitleForMode(viewMode, composer as Composer, g1.ComposeCalls.updateChangedFlags(changed or 1))
        return Unit
    }
}
