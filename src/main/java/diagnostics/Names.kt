// Bridge: names in package `diagnostics` joined to foundation-layout's helpers (AuthComponents).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package diagnostics

/** foundation-layout's InlineClassHelperKt (the weight check in RowScope/ColumnScope.weight). */
object ErrorLogger {
    /** throwIllegalArgumentException(message) */
    @JvmStatic
    fun illegalArgument(message: String) = androidx.compose.foundation.layout.internal.throwIllegalArgumentException(message)
}
