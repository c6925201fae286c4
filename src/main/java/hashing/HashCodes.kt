package hashing

/** The app's outlined hashCode steps (R8 outlines of its data classes' hashCode bodies). */
object HashCodes {
    /** Adds [value]'s hash (Boolean.hashCode: 1231 or 1237) to [acc] and multiplies by [multiplier]. */
    @JvmStatic
    fun mixBoolean(acc: Int, multiplier: Int, value: Boolean): Int = HashAppend.hashBoolean(acc, multiplier, value)
}
