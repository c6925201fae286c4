// app.ui.Callbacks, written from ChatFeedContent mode 0, which builds kind 5 as the feed's semantics block with
// nothing captured. Nothing says what it sets: plain guess, it sets nothing.
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Every instance does the same thing: invoke ignores both kind and receiver, so the semantics
 * block leaves the node's properties as they are.
 */
class Callbacks(@Suppress("unused") private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {}
}
