package app.chat.ui4

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The carousel indicator's scroll, as DeferredActionLambda (kind 0) launches it and
 * CarouselComponents.renderIndicator does on a dot's click: the pager animates to [page]. Built in
 * its compiled form (pager state, page, completion, kind); launch runs it as its block.
 */
class ScopeBodyLambda(
    private val pagerState: PagerState,
    private val page: Int,
    completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val scroll: suspend () -> Unit = { pagerState.animateScrollToPage(page) }
        @Suppress("UNCHECKED_CAST")
        return (scroll as (Continuation<Unit>) -> Any?).invoke(continuation)
    }
}
