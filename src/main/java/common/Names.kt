// Names under which the first commit calls Kotlin's standard library in package `common`.
@file:Suppress("unused")

package common

/** kotlin.comparisons' compareValues (SortingComparator). */
object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
