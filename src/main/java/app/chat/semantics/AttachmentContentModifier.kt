// Written from chat/attachment/AttachmentContent2.kt's calls (kinds 14 and 17, each with the attachment's index);
// no file holds it. Nothing names the properties it sets, so it sets none (plain guess).
package app.chat.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/** The semantics block of the attachment at [index] in its row. */
class AttachmentContentModifier(val index: Int, val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Sets no semantics property, so index and kind are held but the attachment's semantics stay
     * as they are.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) = Unit
}
