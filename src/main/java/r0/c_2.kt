package r0

/** r0.c_2: R8 outlines of the app's own hashCode steps (not a library class). */
object c_2 {
    /** Adds Float.hashCode([value]) to [acc] and multiplies by [multiplier]. */
    @JvmStatic
    fun c(value: Float, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    /** Adds Boolean.hashCode([value]) to [acc] and multiplies by [multiplier]. */
    @JvmStatic
    fun g(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier
}
