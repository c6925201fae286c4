/*
 * Runs two calls in order, one on the owner and one on the node, with a 100-millisecond suspending
 * delay between them.
 */
package telretor.chat.ui

import app.view.m_2
import app.view.r_2
import app.view.y_2
import app.view.a
import app.view.c
import kotlinx.coroutines.delay

class AccessibilityAnnounceJob(
    val owner: m_2,
    val node: y_2,
) {
    suspend fun run() {
        (owner as r_2).c(8, true, true)
        delay(100L)
        y_2.a(node)
    }
}
