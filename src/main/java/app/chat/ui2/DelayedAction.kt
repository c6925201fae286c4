/*
 * Runs one of three suspend actions when launched as a coroutine body: kind picks the branch,
 * target is cast to the type that branch expects, and flag gates the side effects. Kind 0 calls
 * c() on its target, kind 1 clears focus after a pause, and every other kind (the secondary
 * constructor picks 2) reads text from the manager, may collapse its range, and hands the text to
 * manager.h.
 */
package app.chat.ui2

import app.ui.f9_2
import app.ui.g9_2
import h3.f0_2
import h3.o0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import m3.r_2
import m3.x_2
import x2.a1
import x2.z0_2
import z0.n0_2

/**
 * Coroutine body whose behaviour is selected by [kind] and gated by [flag].
 */
class DelayedAction(
    val kind: Int,
    val target: Any?,
    val flag: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes kind at 2, so these instances always take the else branch of invoke.
     */
    constructor(manager: n0_2, flag: Boolean) : this(2, manager, flag)

    override suspend fun invoke(scope: CoroutineScope) {
        when (this.kind) {
            0 -> {
                val sheetState = this.target as f9_2
                // Skipped when flag is false or when the value read through e already matches
                // Expanded.
                if (this.flag && !sheetState.e.h().c(g9_2.Expanded)) {
                    sheetState.c()
                }
            }
            1 -> {
                if (this.flag) {
                    // The delay is cancellable, so cancelling the coroutine during these 100 ms
                    // means clearFocus never runs.
                    delay(100L)
                    (this.target as b2.m_2).clearFocus()
                }
            }
            else -> {
                val manager = this.target as n0_2
                // Text is read only when o0_2.c reports false for p().b and f is not an r_2;
                // otherwise it stays null and nothing reaches manager.h.
                val selectedText: h3.g_2?
                if (!o0_2.c(manager.p().b) && manager.f !is r_2) {
                    selectedText = r8.g_2.T(manager.p())
                    if (this.flag) {
                        // Collapse the selection to its end.
                        val end = o0_2.e(manager.p().b)
                        // Start and end are both the old end, so a range ending at 7 becomes 7..7
                        // while the a component is kept.
                        val collapsed: x_2 = n0_2.g(manager.p().a, f0_2.b(end, end))
                        manager.c.invoke(collapsed)
                        manager.s(o0.f0_2.None)
                    }
                } else {
                    selectedText = null
                }
                // The text was read before any collapse, so flag does not change what is handed
                // on.
                if (selectedText != null) {
                    val clipboard: a1? = manager.h
                    if (clipboard != null) {
                        val entry: z0_2 = e0.d_2.a(selectedText)
                        (clipboard as x2.h_2).a(entry)
                    }
                }
            }
        }
    }
}
