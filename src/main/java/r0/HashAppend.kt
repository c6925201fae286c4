package r0

/** r0.HashAppend: the minifier's outlined string concatenation of the app's own code (not a library). */
object HashAppend {
    /** a + b + c + d */
    @JvmStatic
    fun m(a: String?, b: String?, c: String?, d: String?): String = a + b + c + d
}
