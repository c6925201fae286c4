package app.ui

/** app.ui.t3_2: R8 outlines of the app's own string building (not a library class). */
object t3_2 {
    /** A builder holding [a], [b], [c], [d] and [e], for more appends. */
    @JvmStatic
    fun p(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** [prefix] + [value] + [suffix] */
    @JvmStatic
    fun i(value: Int, prefix: String?, suffix: String?): String = prefix + value + suffix
}
