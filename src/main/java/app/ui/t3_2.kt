package app.ui

/**
 * app.ui.t3_2 is the class R8 moved the app's outlined helpers into (group + painterResource, throw
 * helpers, string building). Only the string helper is here.
 */
object t3_2 {
    /** The message R8 outlined from `prefix + value + suffix`. */
    @JvmStatic
    fun i(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
