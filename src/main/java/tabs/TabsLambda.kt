/*
 * Tabs for a pager are drawn by an object that is invoked like a composable slot. invoke checks
 * kind and runs Tabs under the caller's Composer. Each tab is marked selected when its index
 * equals the pager's current page. A tap reports the index first and then launches the scroll in
 * scope.
 */
package tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A tab row's tabs: [kind] 1 is the login form's method tabs, one per entry of [entries]; a tap
 * tells [onSelect] the tab's index and scrolls the pager to its page. Compiled form of a
 * @Composable () -> Unit: (composer, changed).
 */
class TabsLambda(
    private val entries: List<*>,
    private val pagerState: PagerState,
    private val onSelect: (Any?) -> Any?,
    private val scope: CoroutineScope,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any kind other than 1 draws nothing and still returns Unit.
        if (kind == 1) (@Composable { Tabs() } as (Composer, Int) -> Unit).invoke(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun Tabs() {
        // The highlight follows pagerState.currentPage, not onSelect, so it moves as the pager
        // scrolls. Each label is entry.toString().
        entries.forEachIndexed { index, entry ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    onSelect(index)
                    scope.launch { pagerState.animateScrollToPage(index) }
                },
                text = { Text(entry.toString()) },
            )
        }
    }
}
