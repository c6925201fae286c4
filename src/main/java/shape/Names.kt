// Bridge: made-up library type names in package shape joined to the real library.
@file:Suppress("unused")

package shape

/**
 * Makes foundation's RoundedCornerShape nameable from package shape.
 */
typealias RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape
/**
 * Wraps size in Dp and returns foundation's CornerSize for that value.
 */
fun DpCornerSize(size: Float): androidx.compose.foundation.shape.CornerSize = androidx.compose.foundation.shape.CornerSize(androidx.compose.ui.unit.Dp(size))
