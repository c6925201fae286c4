/*
 * Supplies a semantics block, in compiled one-argument lambda form, that adds no properties.
 */
package semanticsblocks

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics blocks of the chat's composables, picked by [kind]; kind 12 is the pre-chat text
 * field's (CollectionUtils.dorveNoTextField), whose body is not in the tree: it adds nothing.
 */
class SemanticsBlock(val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // Only the cast runs, so a receiver of any other type throws ClassCastException, and every
        // kind behaves alike.
        receiver as SemanticsPropertyReceiver
        return Unit
    }
}
