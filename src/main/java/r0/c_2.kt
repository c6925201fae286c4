/*
 * Static helpers that build hash codes and strings one step at a time. The three hash helpers pass
 * their arguments on to hashing.HashAppend unchanged. Each keeps its own argument order, which
 * differs from method to method, so callers must match it. The string helpers join with + or
 * StringBuilder.append, so a null part appears as the text null: l(null, "x") gives "nullx".
 */
package r0

/** r0.c_2: R8 outlines of the app's own hashCode/toString steps (not a library class). */
object c_2 {
    /** Adds Float.hashCode([value]) to [acc] and multiplies by [multiplier]. */
    @JvmStatic
    fun c(value: Float, acc: Int, multiplier: Int): Int = hashing.HashAppend.hashFloat(value, acc, multiplier)

    /** Adds Boolean.hashCode([value]) to [acc] and multiplies by [multiplier]. */
    @JvmStatic
    fun g(acc: Int, multiplier: Int, value: Boolean): Int = hashing.HashAppend.hashBoolean(acc, multiplier, value)

    /** Adds Long.hashCode([value]) to [acc] and multiplies by [multiplier]. */
    @JvmStatic
    fun h(acc: Int, value: Long, multiplier: Int): Int = hashing.HashAppend.hashLong(acc, value, multiplier)

    /** [a] + [b] */
    @JvmStatic
    fun l(a: String?, b: String?): String = a + b

    /** Appends [a], [b], [c] and [d] to [builder]. */
    @JvmStatic
    fun w(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        // w returns nothing and leaves the text in the caller's builder; q does the same and then
        // returns toString.
        builder.append(a).append(b).append(c).append(d)
    }

    /** Appends [a], [b], [c] and [d] to [builder] and returns the whole text. */
    @JvmStatic
    fun q(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?): String =
        builder.append(a).append(b).append(c).append(d).toString()
}
