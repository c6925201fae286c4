// Written from ComposeSwitchLambda.kt's last kind: a box that runs onClick (a pass-through: nothing says
// what an entry group draws; the group and state have no members called).
package entrygroup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import entries.EntryGroup

/**
 * It declares no members, so an instance carries no state.
 */
class EntryGroupState

object EntryGroupViews {
    /**
     * The composable lambda is cast to its compiled (Composer, Int) form and run with the caller's
     * composer. The Box has no children, so it shows nothing but still takes clicks within its
     * measured bounds.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun entryGroup(group: EntryGroup, onClick: () -> Unit, state: EntryGroupState, composer: Composer, changed: Int) =
        (@Composable { Box(Modifier.clickable(onClick = onClick)) } as (Composer, Int) -> Unit).invoke(composer, 0)
}
