/*
 * Single-argument lambda that only casts its argument to FocusMoveScope, returning Unit for that
 * type and throwing ClassCastException for any other.
 */
package app.view

import kotlin.jvm.internal.Lambda

class NoopLambda(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as FocusMoveScope
            }
            else -> {
                val scope = p1 as FocusMoveScope
            }
        }
    }

    /**
     * DEFAULT_ENTER uses kind 0 and DEFAULT_EXIT uses kind 1; both branches behave the same.
     */
    companion object {
        @JvmField
        val DEFAULT_ENTER: NoopLambda = NoopLambda(1, 0)

        @JvmField
        val DEFAULT_EXIT: NoopLambda = NoopLambda(1, 1)
    }
}
