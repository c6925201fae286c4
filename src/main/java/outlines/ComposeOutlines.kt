// Bridge: outlines.ComposeOutlines is the compiled form of Compose runtime's inline
// Updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash) step (runtime 1.9.3); the
// caller has already checked `composer.inserting || rememberedValue != hash`.
@file:Suppress("unused")

package outlines

import androidx.compose.runtime.Composer

object ComposeOutlines {
    /** Remembers [hash] and applies [setter] with [value] to the current layout node. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
        // The hash is remembered first, so the next composition's comparison sees it and skips
        // this step.
        composer.updateRememberedValue(hash)
        // apply records the setter to run with value on the current node when the composer applies
        // its changes. It does not run the setter immediately.
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}
