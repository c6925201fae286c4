/*
 * Passes the scroll state and f() minus g() to b0.h_2.n.
 */
package telretor.chat.ui

import z.x1_2
import z.f
import z.g

class ScrollToEndJob(
    val scrollState: x1_2,
) {
    suspend fun run() {
        b0.h_2.n(scrollState, scrollState.f() - scrollState.g())
    }
}
