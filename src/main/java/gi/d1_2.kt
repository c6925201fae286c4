/*
 * Registers two singletons in a Koin module from values captured at construction.
 */
package gi

import networking.NetworkStack
import org.koin.core.module.Module
import retry.RetryPolicy

/**
 * gi.d1_2: a merged lambda class of the app's, picked by kind. Written: kind 3, the network module of
 * the Koin start (b0.k2_2 case 5): the HTTP client [a] and its retry policy [b].
 */
class d1_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // Only kind 3 is handled; any other kind throws IllegalStateException.
        if (kind != 3) throw IllegalStateException("gi.d1_2 kind $kind is not written yet")
        val module = p as Module
        // The lambdas return the captured objects, so every resolution yields the same instance.
        // The cast runs when Koin first creates each single, so a wrong type fails there and not
        // at registration.
        module.single { a as NetworkStack }
        module.single { b as RetryPolicy }
        return Unit
    }
}
