/*
 * Adapts a compiled-form HorizontalPager call to the Kotlin API. It takes every parameter of the
 * compiled signature but passes on only state, modifier, beyondViewportPageCount and the page
 * content. Padding, page size, spacing, alignment, fling, scrolling, reverse layout, key, nested
 * scroll and snap position all keep the library defaults, whatever the caller passed.
 */
@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
package paging

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object ParticipantMapper {
    /**
     * HorizontalPager(state, modifier, beyondViewportPageCount, pageContent) in compiled form; the
     * defaults mask's parameters keep their defaults.
     */
    @JvmStatic
    fun horizontalPager(
        state: PagerState, modifier: Modifier, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean, reverseLayout: Boolean,
        key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = (@Composable {
        // For each page, the untyped content is invoked as a ComposableLambda. It receives the
        // pager scope, the page index, the current composer and 0 as its changed flags.
        HorizontalPager(
            state = state,
            modifier = modifier,
            beyondViewportPageCount = beyondViewportPageCount,
            pageContent = { page -> (pageContent as ComposableLambda).invoke(this, page, currentComposer, 0) },
        )
    } as (Composer, Int) -> Unit).invoke(composer, 0)
}
