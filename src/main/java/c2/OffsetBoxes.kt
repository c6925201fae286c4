package c2

import androidx.compose.ui.geometry.Offset

/** For Java callers: Offset is a value class, so Java gets its boxed form from here. */
object OffsetBoxes {
    /** The boxed Offset for a packed value (what Kotlin's `Offset(packed)` gives as Any). */
    @JvmStatic
    fun box(packedValue: Long): Any = Offset(packedValue)
}
