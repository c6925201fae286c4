/*
 * Drives scrolling toward a target position held in shared refs, looping until no pass asks for
 * another. Each pass compares the target with the animated value's current value. If no layout is
 * pending and the gap is at least maxStep, it scrolls one maxStep, then scrolls by the per-frame
 * change of the animated value. Otherwise it scrolls the whole gap at once. Either way,
 * awaitNextStep's result decides whether the loop runs again.
 */
package app.callbacks

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.sign

internal suspend fun ScrollScope.smoothScrollLoop(
    target: Ref.FloatRef,
    animatedValue: Ref.ObjectRef<x.j>,
    scrollState: Ref.ObjectRef<ScrollState>,
    maxStep: Float,
    scroller: ScrollDriver,
    stepSize: Float,
    animationSpec: AnimationSpec,
) {
    // Held in a ref so both the frame callback and awaitNextStep can set it. It is cleared at the
    // start of each pass, so a pass repeats only if one of them sets it back to true.
    val continueRunning = Ref.BooleanRef().apply { element = true }
    var repeatCount: Int
    while (continueRunning.element) {
        continueRunning.element = false
        val diff = target.element - animatedValue.element.b.value
        val isLayoutPending = scrollState.element.isLayoutPending
        // Example: target 250 above the current value with maxStep 100 gives diff 250, so incr is
        // 100.
        if (!isLayoutPending && !(abs(diff) < maxStep)) {
            val incr = sign(diff) * maxStep
            scroller.scrollBy(this, incr)
            animatedValue.element = x.c_2.l(animatedValue.element, animatedValue.element.b.value + incr, 0.0f, 30)
            // Animation duration in ms for the remaining distance, capped at 100
            repeatCount = rq.a_2.L(abs(target.element - animatedValue.element.b.value) / stepSize)
            if (repeatCount > 100) repeatCount = 100
            val animation = animatedValue.element
            val targetValue = target.element
            val onFrame: () -> Unit = {
                // Run another pass when the layout becomes pending or the target moves
                if (scrollState.element.isLayoutPending || target.element != targetValue) {
                    continueRunning.element = true
                }
            }
            // Holds the last value seen so each frame scrolls only the change since the previous
            // frame rather than the accumulated offset.
            val previous = Ref.FloatRef()
            previous.element = animation.b.value
            // Scroll by the per-frame change of the animated value
            x.c_2.h(animation, targetValue, x.c_2.t(repeatCount, 0, x.v_2.c, 2), true) {
                val value = animation.b.value
                scroller.scrollBy(this@smoothScrollLoop, value - previous.element)
                previous.element = value
                onFrame()
            }
            // Skipped when a frame already requested a rerun. The wait shrinks as repeatCount
            // grows: for example, 30 gives 20.
            if (!continueRunning.element) {
                continueRunning.element = scroller.awaitNextStep(
                    scrollState,
                    target,
                    animationSpec,
                    animatedValue,
                    50L - repeatCount
                )
            }
        } else {
            // Reached for gaps under maxStep or while layout is pending; the full remaining diff
            // is applied in one call.
            scroller.scrollBy(this, diff)
            continueRunning.element = scroller.awaitNextStep(
                scrollState,
                target,
                animationSpec,
                animatedValue,
                50L
            )
        }
    }
}
