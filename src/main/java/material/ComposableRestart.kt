/*
 * Calls StateUtils.renderCentered again with the saved content and the given composer, which must
 * be a Composer. changed gets bit 0 set before it goes through updateChangedFlags.
 */
package material

import androidx.compose.runtime.Composer
import lambdas.ComposableLambda
import shared.StateUtils

/** The restart block (kind 8) of StateUtils.renderCentered, the chat's centred row: the call again with its content. */
class ComposableRestart(val content: ComposableLambda, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        StateUtils.renderCentered(content, composer as Composer, g1.ComposeCalls.updateChangedFlags(changed or 1))
        return Unit
    }
}
