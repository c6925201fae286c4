// Bridge: the minifier's names in package `b0` (Compose foundation gestures) joined to the real
// library. The other b0 names the app uses (b0.n3_2, d1_2, i_2, g_2, b0_2, c1_2, j, s2, s3_2) are
// R8 lambda groups (captures plus a kind int), the app's own merged classes, not library classes.
// Not joined: b0.h_2.h(pointerInputScope, block) (a gesture-detect call whose block is an R8
// lambda; no public member identified).
@file:Suppress("unused", "ClassName", "FunctionName")

package b0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollBy

/** b0.w2_2: ScrollScope */
typealias w2_2 = ScrollScope

/** b0.q1_2: FlingBehavior; the minified performFling is `a(scope, velocity)`. */
interface q1_2 : FlingBehavior {
    /**
     * Implementers write only a; performFling forwards to it.
     */
    suspend fun a(scope: ScrollScope, velocity: Float): Float
    /**
     * The ScrollScope receiver becomes a's first argument, and a's result, the velocity left over,
     * goes back to the caller.
     */
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float = a(this, initialVelocity)
}

/** b0.h_2: ScrollExtensionsKt; n = ScrollableState.scrollBy(value). */
object h_2 {
    /**
     * Returns the distance actually scrolled, which can fall short of value at the end of the
     * content; the Int overload converts first, so 120 becomes 120f.
     */
    @JvmStatic suspend fun n(state: ScrollableState, value: Float): Float = state.scrollBy(value)
    /** the callers pass a ScrollState pixel distance (Int) */
    @JvmStatic suspend fun n(state: ScrollableState, value: Int): Float = state.scrollBy(value.toFloat())
}
