package app.ui

import pager.PagerController
import selection.MutableSelection
import selection.SelectionState

// Scrolls the pager forward by pageIndex pages, then marks selectedIndex as selected.
suspend fun refreshCoroutine(
    pagerState: PagerController,
    pageIndex: Int,
    setSelectedPage: SelectionState,
    selectedIndex: Int
) {
    // The target is relative to the current page; for example current 3 and pageIndex 2 give page
    // 5.
    val targetPage = pageIndex + pagerState.scrollPosition.currentIndex()
    // Selection is marked only after this scroll finishes, since the call suspends.
    PagerController.scrollTo(pagerState, targetPage)
    (setSelectedPage as MutableSelection).setSelected(selectedIndex, true)
}
