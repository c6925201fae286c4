// Bridge: the minifier's names in package `lists` joined to kotlin.collections.
package lists

/**
 * Returns an immutable one-element list; a null element is kept, so the result is [null].
 */
object Singletons {
    /** listOf(element) */
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}

/**
 * Sorts in place, and the sort is stable, so equal elements keep their relative order.
 */
object ListSorting {
    /** MutableList.sortWith(comparator) */
    @JvmStatic
    fun <T> sortWith(list: MutableList<T>, comparator: Comparator<in T>) = list.sortWith(comparator)
}
