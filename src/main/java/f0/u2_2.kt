/*
 * Works as a one-argument function. Kind 5 ignores its argument and returns Unit, so it configures
 * nothing.
 */
package f0

/**
 * f0.u2_2: a merged lambda class of the app's, picked by kind. Written: kind 5, the empty configure
 * block b0.k2_2 case 1 installs the cookie forwarding plugin with.
 */
class u2_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        5 -> Unit
        else -> throw IllegalStateException("f0.u2_2 kind $kind is not written yet")
    }
}
