/*
 * Supplies a semantics block that sets a node's content description, which screen readers
 * announce.
 */
package labels

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** Semantics blocks that label a node, picked by [kind]; kind 6 (the pre-chat form's column) gives it [label] as its description. */
class LabelSetter(val label: String, val kind: Int) : (Any?) -> Any? {
    /**
     * The cast throws ClassCastException when the receiver is not a SemanticsPropertyReceiver.
     */
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = label
        return Unit
    }
}
