// Written from ComposeSwitchLambda.kt kind 8's call: a pager over the items, each drawn as its text;
// a click runs onClick (a plain guess at what a page shows).
package carousel

import androidx.compose.foundation.clickable
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CarouselComposables {
    /**
     * Runs the pager in the caller's composer. Each page shows items[page] as text; an index past
     * the list or a null item shows empty text.
     */
    @JvmStatic @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun carousel(pagerState: PagerState, items: List<*>, onClick: () -> Unit, composer: Composer, changed: Int) =
        (@Composable {
            // The page count comes from the PagerState, not the list, so extra pages come out
            // blank. Every page's text runs the same onClick.
            HorizontalPager(pagerState) { page -> Text(items.getOrNull(page)?.toString().orEmpty(), Modifier.clickable(onClick = onClick)) }
        } as (Composer, Int) -> Unit).invoke(composer, 0)
}
