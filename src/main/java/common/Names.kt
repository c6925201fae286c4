// Names under which the first commit calls Kotlin's standard library in package `common`.
@file:Suppress("unused")

package common

/** kotlin.comparisons' compareValues (SortingComparator). */
object Comparisons {
    /**
     * Nulls sort first: compareValues(null, 5) is negative, (5, null) is positive, and two nulls
     * give 0.
     */
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}

/** common.ComposeUtils: util.ComposeUtils' icon tint of a painter, on packed colours. */
object ComposeUtils {
    /**
     * Unpacks the Long into a Color, asks util.ComposeUtils for the tint, and returns the result's
     * packed value bits.
     */
    @JvmStatic
    fun iconTint(tint: Long, painter: androidx.compose.ui.graphics.painter.Painter): Long =
        util.ComposeUtils.iconTint(androidx.compose.ui.graphics.Color(tint.toULong()), painter).value.toLong()
}
