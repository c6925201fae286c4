/*
 * Shared helpers that repeated call sites delegate to. p and i build strings, and a null String
 * appends or prints as "null". d and g wrap their work in a replace group on the given composer,
 * so its group structure stays balanced.
 */
package app.ui

/** app.ui.t3_2: R8 outlines of the app's own string building (not a library class). */
object t3_2 {
    /** A builder holding [a], [b], [c], [d] and [e], for more appends. */
    @JvmStatic
    fun p(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /**
     * The exception of a `when` that matched no branch, ending the replace group [key] its branch
     * opened (the compiler's outlined error path of a composable).
     */
    @JvmStatic
    fun d(key: Int, composer: androidx.compose.runtime.Composer, flag: Boolean): Throwable {
        // Start and end come as a pair with nothing between, so the group is closed before the
        // caller throws the returned exception.
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }

    /** [prefix] + [value] + [suffix] */
    @JvmStatic
    fun i(value: Int, prefix: String?, suffix: String?): String = prefix + value + suffix

    /**
     * The painter of drawable [id] read inside the replace group [key], as the composable that R8
     * outlined it from reads it (app.ui.LambdaDispatcher kinds 6 and 12).
     */
    @JvmStatic
    fun g(composer: androidx.compose.runtime.Composer, key: Int, id: Int, current: androidx.compose.runtime.Composer, flag: Boolean): androidx.compose.ui.graphics.painter.Painter {
        composer.startReplaceGroup(key)
        val painter = k1.a_2.P(id, current)
        composer.endReplaceGroup()
        return painter
    }
}
