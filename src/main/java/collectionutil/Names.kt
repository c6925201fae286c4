// Bridge: the minifier's names in package `collectionutil` joined to kotlin.collections.
package collectionutil

/**
 * Takes the same toList snapshot as collections.CertificateUtil.toList, under the name copyOf.
 */
object CertificateUtil {
    /** toList() */
    @JvmStatic
    fun copyOf(iterable: Iterable<Any?>): List<Any?> = iterable.toList()
}

/**
 * plus leaves both inputs unchanged, and other's values win on shared keys.
 */
object MapUtils {
    /** toMutableMap() */
    @JvmStatic
    fun toMutableMap(map: Map<out Any?, Any?>): MutableMap<Any?, Any?> = map.toMutableMap()

    /** Map.plus(map) */
    @JvmStatic
    fun plus(map: Map<out Any?, Any?>, other: Map<out Any?, Any?>): Map<Any?, Any?> = map + other
}

/**
 * contains compares with equals, so null is found when the array holds null.
 */
object ArrayUtils {
    /** Array.contains(element) */
    @JvmStatic
    fun contains(array: Array<out Any?>, element: Any?): Boolean = array.contains(element)
}

/** emptyList() */
object EmptyList {
    /**
     * A shared read-only empty list for Java callers.
     */
    @JvmField
    val instance: List<Any?> = emptyList()
}
