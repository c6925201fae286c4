/*
 * A dp spacing constant, exposed to Java as a static float field.
 */
package chatstyle

/** The chat screens' spacings (dp) as compiled callers read them; the pre-chat submit row's padding. */
object ChatSpacing {
    @JvmField val submitPadding = 16f
}
