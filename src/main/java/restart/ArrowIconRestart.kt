/*
 * Keeps owner, expanded, modifier and changed from one call and, invoked with a composer, calls
 * drawExpandArrow again with them on that composer.
 */
package restart

import androidx.compose.runtime.Composer

import androidx.compose.ui.Modifier
import app.ui.ExpandArrowIcon

/** Restarts ExpandArrowIcon.drawExpandArrow with the arguments of the call being recomposed. */
class ArrowIconRestart(
    private val owner: ExpandArrowIcon,
    private val expanded: Boolean,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The lowest bit is set before g1.ComposeCalls.updateChangedFlags sees the flags: for
        // changed = 6, changed or 1 gives 7.
        owner.drawExpandArrow(expanded, modifier, composer, g1.ComposeCalls.updateChangedFlags(changed or 1))
    }
}
