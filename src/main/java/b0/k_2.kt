@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package b0

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * This continuation keeps a float ref and the last resumed result across suspensions of n_2.k1.
 */
class k_2(@JvmField val p: n_2,
          completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    @JvmField var a: Ref.FloatRef? = null
    var b: Result<Any?> = Result.success(null)
    @JvmField var q = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keep the resumed value and set the sign bit of the label so k1 continues where it suspended
        this.b = result
        val initialState = q
        q = initialState or Int.MIN_VALUE

        return n_2.k1(p, 0f, this)
    }
}
