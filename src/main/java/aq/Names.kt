// Bridge: minified names in package `aq` joined to the Kotlin stdlib's kotlin.collections
// (CollectionsKt, MapsKt, ArraysKt). The objects are the minifier's static holders; each member
// hands on to the stdlib function it stands for.
// Not joined: aq.r_2.Z (collectionSizeOrDefault: @PublishedApi internal, not public),
// aq.p.Y, aq.l_2, aq.w_2, aq.y_2 (not identified with certainty).
@file:Suppress("unused", "ClassName", "FunctionName")

package aq

/** kotlin.collections.CollectionsKt */
object q_2 {
    /** List.firstOrNull() */
    @JvmStatic
    fun s0(list: List<*>): Any? = list.firstOrNull()

    /** List.first() */
    @JvmStatic
    fun q0(list: List<*>): Any? = list.first()

    /** List.last() */
    @JvmStatic
    fun A0(list: List<*>): Any? = list.last()

    /** List.getOrNull(index) */
    @JvmStatic
    fun t0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    /** Iterable.joinToString(separator, prefix, postfix, transform) with its default mask */
    @JvmStatic
    fun y0(
        iterable: Iterable<*>, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((Any?) -> CharSequence)?, defaults: Int,
    ): String = iterable.joinToString(
        separator = if (defaults and 1 == 0 && separator != null) separator else ", ",
        prefix = if (defaults and 2 == 0 && prefix != null) prefix else "",
        postfix = if (defaults and 4 == 0 && postfix != null) postfix else "",
        transform = if (defaults and 32 == 0) transform else null,
    )

    /** Iterable.toList() */
    @JvmStatic
    fun a1(iterable: Iterable<*>): List<Any?> = iterable.toList()

    /** Iterable.reversed() */
    @JvmStatic
    fun M0(iterable: Iterable<*>): List<Any?> = iterable.reversed()

    /** Iterable.sortedWith(comparator) */
    @JvmStatic
    fun T0(iterable: Iterable<*>, comparator: Comparator<in Any?>): List<Any?> = iterable.sortedWith(comparator)

    /** Iterable.single() */
    @JvmStatic
    fun N0(iterable: Iterable<*>): Any? = iterable.single()

    /** Collection.plus(elements) */
    @JvmStatic
    fun G0(collection: Collection<*>, elements: Iterable<*>): List<Any?> = collection + elements
}

/** kotlin.collections.MapsKt */
object c0_2 {
    /** Map.toMap() */
    @JvmStatic
    fun P0(map: Map<*, *>): Map<Any?, Any?> = map.toMap()

    /** Map.toList() */
    @JvmStatic
    fun N0(map: Map<*, *>): List<Pair<Any?, Any?>> = map.toList()
}

/** kotlin.collections.ArraysKt */
object p {
    /** IntArray.fill(element) */
    @JvmStatic
    fun E(array: IntArray, element: Int) = array.fill(element)

    /** Iterable.mapNotNull(transform), collected into an ArrayList */
    @JvmStatic
    fun o0(iterable: Iterable<*>, transform: (Any?) -> Any?): ArrayList<Any?> =
        iterable.mapNotNullTo(ArrayList(), transform)
}

/** kotlin.collections.EmptyList */
object v_2 {
    /**
     * a is the standard read-only empty list. As a field of the object, every read returns the
     * same instance, so callers that need to add elements must copy it first.
     */
    @JvmField
    val a: List<Nothing> = emptyList()
}
