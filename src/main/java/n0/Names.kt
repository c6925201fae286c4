// Bridge: minified package `n0` is Compose foundation's shapes (androidx.compose.foundation.shape).
@file:Suppress("unused", "ClassName")

package n0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

/** n0.f_2: RoundedCornerShapeKt. Field a = CircleShape; a(size) = RoundedCornerShape(size.dp). */
object f_2 {
    /**
     * CircleShape is a RoundedCornerShape with 50 percent corners, so it fits a field of that
     * type.
     */
    @JvmField val a: RoundedCornerShape = CircleShape

    /**
     * size is taken as dp for all four corners, so a(8f) rounds each corner by 8.dp.
     */
    @JvmStatic fun a(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
}
