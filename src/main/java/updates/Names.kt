// Bridge: updates.CompositeKeyHash.update is the compiler's SetCompositeKeyHash node step (helpers.ComposeNodeHelpers).
package updates

import androidx.compose.runtime.Composer

object CompositeKeyHash {
    /**
     * A static entry for Java: passes hash, composer, value and block in the same order to
     * helpers.ComposeNodeHelpers.applyKeyHash.
     */
    @JvmStatic
    fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        helpers.ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
}
