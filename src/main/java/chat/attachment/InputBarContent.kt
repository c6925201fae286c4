/*
 * Picks one bar each time it is invoked with a composer, testing in a fixed order. The
 * ChatState.Closed check comes first, so a closed chat ignores useActionBar, and the full input
 * bar is drawn only when neither test holds. The constructor only stores its ten arguments. invoke
 * forwards to each bar just the fields it uses.
 */
package chat.attachment

import androidx.compose.runtime.snapshots.SnapshotStateList
import app.chat.screen.ChatState
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import app.data.dao.f2_2
import g1.g0_2
import g1.O
import g1.R
import g1.X
import g1.p

/**
 * Content of the input bar container: a closed bar, an action bar or the full message input bar,
 * depending on the chat state and flags.
 */
public final class InputBarContent : Function3<f2_2, g0_2, Int, Unit> {

    public final val chatState: ChatState

    public final val useActionBar: Boolean

    public final val actionEnabled: Boolean

    public final val onAction: () -> Unit

    public final val inputEnabled: Boolean

    public final val attachmentConfiguration: AttachmentConfiguration

    public final val onSend: Function2<*, *, *>

    public final val onAttach: () -> Unit

    /**
     * Stored by reference, so inputBar receives this same list instance.
     */
    public final val attachments: SnapshotStateList<*>

    public final val onRemoveAttachment: Function1<*, *>

    public constructor(chatState: ChatState, useActionBar: Boolean, actionEnabled: Boolean, onAction: () -> Unit, inputEnabled: Boolean, attachmentConfiguration: AttachmentConfiguration, onSend: Function2<*, *, *>, onAttach: () -> Unit, attachments: SnapshotStateList<*>, onRemoveAttachment: Function1<*, *>) {
        this.chatState = chatState
        this.useActionBar = useActionBar
        this.actionEnabled = actionEnabled
        this.onAction = onAction
        this.inputEnabled = inputEnabled
        this.attachmentConfiguration = attachmentConfiguration
        this.onSend = onSend
        this.onAttach = onAttach
        this.attachments = attachments
        this.onRemoveAttachment = onRemoveAttachment
    }

    override fun invoke(scope: f2_2, composer: g0_2, changed: Int) {
        // When O returns false, no bar is drawn and R is called instead.
        if (composer.O(changed and 1, (changed and 0x11) != 16)) {
            if (this.chatState == ChatState.Closed) {
                composer.X(-941764753)
                closedBar(0, composer)
                composer.p(false)
            } else if (this.useActionBar) {
                composer.X(-941762949)
                actionBar(this.actionEnabled, this.onAction, composer, 0)
                composer.p(false)
            } else {
                composer.X(-941759759)
                // The first argument is always false here, and every other stored field except the
                // action pair is passed through unchanged.
                inputBar(false, this.inputEnabled, this.attachmentConfiguration, this.onSend, this.onAttach, this.attachments, this.onRemoveAttachment, composer, 196608, 1)
                composer.p(false)
            }
        } else {
            composer.R()
        }
    }
}
