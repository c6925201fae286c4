package chat.attachment

import z.x1_2
import z.f
import z.g

/** Scrolls by the remaining distance so the content ends up at its end. */
public suspend fun ScrollToEnd(scrollState: x1_2) {
    val maxValue = scrollState.f()
    // Scrolls by the gap from the current position to the maximum, e.g. max 900 and position 300
    // scrolls by 600.
    b0.h_2.n(scrollState, maxValue - scrollState.g())
}
