/*
 * Marks a node as a heading for every kind, in compiled one-argument lambda form.
 */
package semanticslambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

/** The remembered semantics block of StateUtils.renderTitleForMode (kind 5): the pre-chat title is a heading. */
class SemanticsLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * heading() lets screen readers jump to the node through heading navigation, and kind is not
     * checked.
     */
    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).heading()
        return Unit
    }
}
