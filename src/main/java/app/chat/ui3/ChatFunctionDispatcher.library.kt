// Moved unchanged from ChatFunctionDispatcher.kt: kinds 3, 4, 14 and the last one, library savers the app reaches
// through the real library: LazyGridScope's default span (GridItemSpan(1)), LazyGridState.Saver and
// DefaultPagerState.Saver (both reading the internal scrollPosition) and TextFieldValue.Saver (through ui-text's
// internal Savers: AnnotatedStringSaver, TextRangeSaver). The class throws for them. left-out.txt lists this file.
package app.chat.ui3

import grid.GridScrollState
import grid.GridSpan
import pager.PagerStateHolder
import saver.DensityScope
import text.Packed
import text.Savers

/**
 * index selects what is saved. p2 always carries the state being saved, while p1 is read only by
 * the else branch, as the density scope. A p1 or p2 of the wrong type throws ClassCastException.
 */
private fun ChatFunctionDispatcher.moved(index: Int, p1: Any?, p2: Any?): Any? =
        when (index) {
            3 -> {
                // A span of 1 means each item takes a single grid cell.
                GridSpan(1)
            }
            4 -> {
                val gridState = p2 as GridScrollState
                // Saves index and pixel offset in that order; a restore must read them back in the
                // same order.
                ComposeUtils.listOfValues(
                    gridState.scrollPosition.index,
                    gridState.scrollPosition.scrollOffset
                )
            }
            14 -> {
                val pagerState = p2 as PagerStateHolder
                // Pager state is saved as current page, offset fraction and page count, in that
                // order. The fraction is clamped to -0.5..0.5, so an offset of 0.7 is stored as
                // 0.5, and a restore must read the three values back in the same order.
                ComposeUtils.listOfValues(
                    pagerState.scrollPosition.currentPage,
                    MathUtils.coerceIn(pagerState.scrollPosition.currentPageOffsetFraction, -0.5F, 0.5F),
                    pagerState.pageCount
                )
            }
            else -> {
                // Every index not matched above falls here, so any added case must be placed
                // before this branch.
                val scope = p1 as DensityScope
                val inputText = p2 as TextInputValue
                // Text and selection are saved as a two-item list in that order; the selection is
                // wrapped in Packed before being passed to the range saver.
                ComposeUtils.arrayListOfValues(
                    Savers.save(inputText.text, Savers.annotatedStringSaver, scope),
                    Savers.save(Packed(inputText.selection), Savers.textRangeSaver, scope)
                )
            }

        }
