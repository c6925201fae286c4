package app.util

// Written from BackgroundTask kinds 4 and 13's calls: the two collection helpers they use (Kotlin's own).
object CollectionUtils {
    /** The first element of [list], or null when it is empty. */
    @JvmStatic
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()

    /** Appends every element of [items] to [collection]. */
    @JvmStatic
    fun <T> addAll(collection: MutableCollection<in T>, items: Iterable<T>): Boolean = collection.addAll(items)
}
