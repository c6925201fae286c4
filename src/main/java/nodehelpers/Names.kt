// Bridge: nodehelpers.NodeHelpers.setKeyHash is the compiler's SetCompositeKeyHash node step.
package nodehelpers

import androidx.compose.runtime.Composer

object NodeHelpers {
    /**
     * Passes all four arguments unchanged to helpers.ComposeNodeHelpers.applyKeyHash and returns
     * whatever that call returns.
     */
    @JvmStatic fun setKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        helpers.ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
}
