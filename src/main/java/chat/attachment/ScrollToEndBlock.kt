/*
 * Wraps one scroll-to-end call as a suspending function of CoroutineScope, so it can be launched
 * as a coroutine body. invoke ignores the scope, and the same scrollState is scrolled whatever
 * kind holds.
 */
package chat.attachment

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine body LayoutReadyListener launches after a layout pass: scrolls [scrollState] to its
 * end (the suspend function [ScrollToEnd]). [completion] is the compiled lambda's completion
 * (always null here); [kind] is its variant, both variants scroll the same way.
 */
class ScrollToEnd(
    val scrollState: ScrollState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ScrollToEnd(scrollState)
    }
}
