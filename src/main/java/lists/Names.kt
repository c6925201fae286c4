// Bridge: the minifier's names in package `lists` joined to kotlin.collections.
package lists

object Singletons {
    /** listOf(element) */
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}

object ListSorting {
    /** MutableList.sortWith(comparator) */
    @JvmStatic
    fun sortWith(list: MutableList<Any?>, comparator: Comparator<in Any?>) = list.sortWith(comparator)
}
