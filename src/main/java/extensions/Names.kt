// Bridge: extensions.MapConversions.toPairs is Kotlin's Map.toList() (ChatComposableLambda kind 5).
package extensions

object MapConversions {
    /**
     * Entries become pairs in the map's own iteration order, and an empty map gives an empty list.
     */
    @JvmStatic
    fun <K, V> toPairs(map: Map<out K, V>): List<Pair<K, V>> = map.toList()
}
