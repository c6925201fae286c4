// Bridge: the minifier's names in package `maps` joined to kotlin.collections.
package maps

/**
 * mapOf keeps the pairs in order, and a repeated key keeps its first position but takes the last
 * pair's value.
 */
object MapUtilsKt {
    /** linkedMapOf(*pairs) */
    @JvmStatic
    fun mapOf(pairs: Array<out Pair<Any?, Any?>>): LinkedHashMap<Any?, Any?> = kotlin.collections.linkedMapOf(*pairs)

    /** toMap(): a read-only copy. */
    @JvmStatic
    fun toMap(map: Map<Any?, Any?>): Map<Any?, Any?> = map.toMap()
}
