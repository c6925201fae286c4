// Bridge: made-up library type names in package unit (Compose ui-unit) joined to the real
// library. The holders (DpValues, Constraints, ...) are Java bridges here.
@file:Suppress("unused")

package unit

/** unit.LayoutDirection is LayoutDirection. */
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
/**
 * Dp is a value class over a Float, so Java sees it as a raw float, and the bridges here pass
 * floats.
 */
typealias Dp = androidx.compose.ui.unit.Dp

/** unit.Preconditions.fail: what ui-unit's check helpers throw. */
object Preconditions {
    /**
     * Returns Nothing, so Kotlin callers treat the code after fail as unreachable; it always
     * throws IllegalStateException.
     */
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}
