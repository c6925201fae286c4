// Bridge: the minifier's names in package `collections` joined to kotlin.collections' functions.
package collections

/** kotlin.collections' Map functions. */
object MapUtilsKt {
    /**
     * Takes the pairs as an array rather than varargs and spreads them; a later duplicate key
     * overwrites an earlier one, so (a to 1, a to 2) gives {a=2}.
     */
    @JvmStatic
    fun mapOf(pairs: Array<out Pair<Any?, Any?>>): Map<Any?, Any?> = kotlin.collections.mapOf(*pairs)

    /**
     * Returns a LinkedHashMap, so iteration follows the order in which the pairs were given.
     */
    @JvmStatic
    fun linkedMapOf(vararg pairs: Pair<Any?, Any?>): LinkedHashMap<Any?, Any?> = kotlin.collections.linkedMapOf(*pairs)

    /**
     * Returns a snapshot, so later changes to the source map are not seen; an empty source gives
     * an empty map.
     */
    @JvmStatic
    fun toMap(map: Map<Any?, Any?>): Map<Any?, Any?> = map.toMap()
}

/** kotlin.collections' Iterable functions. */
object CertificateUtil {
    /** joinToString(separator, prefix, postfix, transform); the last argument is the default-argument mask. */
    @JvmStatic
    fun joinToString(
        iterable: Iterable<Any?>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?,
        mask: Int,
    ): String = iterable.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)

    /** take(n) */
    @JvmStatic
    fun take(n: Int, iterable: Iterable<Any?>): List<Any?> = iterable.take(n)
    /** toList() */
    @JvmStatic
    fun toList(iterable: Iterable<Any?>): List<Any?> = iterable.toList()
}
