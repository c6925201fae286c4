package telretor.chat.ui

import z.x1_2
import z.f
import z.g

class ScrollToEndCheckJob(
    val scrollState: x1_2,
) {
    suspend fun run() {
        // Same scroll calculation as ScrollToEndJob, recomputed at the moment it runs.
        b0.h_2.n(scrollState, scrollState.f() - scrollState.g())
    }
}
