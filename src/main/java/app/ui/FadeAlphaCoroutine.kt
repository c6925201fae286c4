/*
 * Animates animatable to 1.0 when enabled and to 0.8 otherwise, using the given spec. invoke
 * copies the captured arguments into a fresh instance through create and runs it, ignoring the
 * first argument. resumeLabel 1 marks the single suspension point, and any other nonzero label
 * throws IllegalStateException. Unit is returned once the animation call finishes.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class FadeAlphaCoroutine(
    @JvmField val animatable: x.b_2,
    @JvmField val enabled: Boolean,
    @JvmField val animationSpec: x.a1,
    completion: Continuation<Any?>?
) : gq.j(2, completion), (Any?, Any?) -> Any? {
    @JvmField
    var resumeLabel = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return FadeAlphaCoroutine(animatable, enabled, animationSpec, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<Any?>) as FadeAlphaCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(value: Any?): Any? {
        if (resumeLabel != 0) {
            if (resumeLabel != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            r8.g_2.l0(value)
        } else {
            r8.g_2.l0(value)
            val target = if (enabled) 1.0f else 0.8f
            resumeLabel = 1
            if (x.b_2.c(animatable, target, animationSpec, this, 12) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
