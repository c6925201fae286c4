/*
 * A no-argument lambda whose behaviour depends on a kind number fixed at construction.
 */
package cm

/**
 * cm.c_2: a merged lambda class of the app's, picked by kind. Written: kind 22, the configuration
 * factory of the cookie forwarding plugin (b0.k2_2 case 1), which has no settings.
 */
class c_2(private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 22 returns without doing anything; every other kind throws IllegalStateException.
        if (kind != 22) throw IllegalStateException("cm.c_2 kind $kind is not written yet")
    }
}
