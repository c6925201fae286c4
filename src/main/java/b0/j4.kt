/*
 * Drives the float e toward zero: a passes h4_2 callbacks on this instance to g1.r_2.p for the
 * current coroutine context and invokes afterFrame after each, until abs(e) drops below 0.01; d
 * marks a run in progress.
 */
package b0

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import w1.d0
import g1.a

class j4(clockHost: x.i_2) {
    @JvmField var d = false
    @JvmField var e = 0f
    @JvmField val a: x.w1_2 = clockHost.a(x.c_2.j)
    @JvmField var b = Long.MIN_VALUE
    @JvmField var c: x.k_2 = f


    suspend fun a(task: b0_2, afterFrame: ah.f_2) {
        if (d) {
            e0.b_2.c("animateToZero called while previous animation is running")
        }
        val currentCoroutineScope = coroutineContext
        // Without that context element the factor is 1.0, and a factor of 0 limits the loop to a
        // single pass.
        val zeroToggle = (currentCoroutineScope[w1.c_2.C] as w1.s_2?)?.d0() ?: 1.0f
        d = true

        try {
            do {
                if (abs(e) < 0.01f) {
                    break
                }
                g1.r_2.p(currentCoroutineScope).a(h4_2(this, zeroToggle, task))
                afterFrame.invoke()
            } while (zeroToggle != 0f)

            val finalValue: Float = abs(e)
            // one last frame only when something is left to settle
            if (finalValue != 0f) {
                g1.r_2.p(currentCoroutineScope).a(i_2(3, this, task))
                afterFrame.invoke()
            }
        } finally {
            // Resetting in finally means an exception or cancellation still restores b, c and d.
            this.b = Long.MIN_VALUE
            this.c = f
            d = false
        }
    }

    companion object {
        @JvmField val f = x.k_2(0.0f)
    }

}
