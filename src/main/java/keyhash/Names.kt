// Bridge: keyhash.KeyHashes is the compiler's SetCompositeKeyHash node step (helpers.ComposeNodeHelpers).
package keyhash

import androidx.compose.runtime.Composer

/**
 * KeyHashes.apply and HashUpdater.update make the same call with the same arguments, so either
 * name has identical effect.
 */
object KeyHashes {
    @JvmStatic fun apply(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        helpers.ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
}

/** The same node step under the name HashUpdater.update. */
object HashUpdater {
    /**
     * Same forwarding as KeyHashes.apply, for callers that use this name.
     */
    @JvmStatic fun update(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        helpers.ComposeNodeHelpers.applyKeyHash(hash, composer, value, block)
}
