// Bridge: made-up library names in package math joined to the real library.
package math

import kotlin.math.roundToInt

/** math.SendRequest is kotlin.math's MathKt, for Java callers: roundToInt(Double). */
object SendRequest {
    /**
     * Ties round up: 2.5 gives 3 and -2.5 gives -2; NaN throws, and out-of-range values clamp to
     * Int's limits.
     */
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
}
