/*
 * Draws a tab row's indicator from the tab positions it is handed. Only kind 4 draws anything: a
 * secondary indicator under the tab of the pager's current page. Unit is returned either way.
 */
package pager

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A tab row's indicator: [kind] 4 is the login form's, under the tab of the pager's current page.
 * Compiled form of a @Composable (List<TabPosition>) -> Unit: (positions, composer, changed).
 */
class AttachmentConfigLambda(
    private val pagerState: PagerState,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(positions: Any?, composer: Any?, changed: Any?): Any? {
        val tabs = positions as List<TabPosition>
        // Skips drawing when the current page has no tab, for example page 3 with three positions,
        // instead of indexing past the list.
        if (kind == 4 && pagerState.currentPage < tabs.size) (@Composable {
            TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(tabs[pagerState.currentPage]))
        } as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }
}
