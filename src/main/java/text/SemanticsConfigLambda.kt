/*
 * A function object for a semantics block: given a SemanticsPropertyReceiver, it makes that node a
 * traversal group, so accessibility services walk its children together.
 */
package text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

/**
 * The no-capture semantics block app.attachment2.MessageContainerSlot (kind 22) remembers for the message bubble it
 * sets with mergeDescendants false: written from that call. The bubble is a traversal group, as the first commit's
 * other `semantics(mergeDescendants = false)` containers are (app/chat/ui4/CarouselComponents.kt).
 */
class SemanticsConfigLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * A receiver of any other type throws ClassCastException.
     */
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).isTraversalGroup = true
        // Returns Unit as Any? to fit the generic function type.
        return Unit
    }
}
