/*
 * Gives the chat input's composables a second set of static names. Each entry forwards its
 * arguments, in order and with the same defaults, to the composable it stands for, so either name
 * behaves the same. The @Composable entries run directly inside the caller's composition.
 * chatAttachments and attachmentPreview are plain functions instead: they take a changed mask and
 * a Composer, cast a @Composable lambda to the (Composer, Int) -> Unit form and invoke it with
 * those two values. That lets code that holds a composer, but is not itself composable, run them.
 */
package chat.attachment

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogProperties
import app.chat.screen.ChatState
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration

/**
 * The chat input's composables (ChatAttachmentsKt.kt) under the names their compiled restart
 * lambdas call them by: AttachmentBody (AttachmentComposer = ChatInput), AttachmentHeader
 * (AttachmentHint = ChatInputBarPreview), AttachmentPanel (AttachmentArea = ChatInputBar) and
 * AttachmentContent (AttachmentControls = AttachmentPicker), AttachmentList/AttachmentSheet (AttachmentItems =
 * AttachmentRow, AttachmentToggle = StartConversationButton). The parameters, their defaults and
 * so the composer, changed and default-mask arguments the callers pass are the same.
 */
object ChatAttachmentsKt {
    /**
     * showSnackBar defaults to a no-op and initialAttachments to an empty list, so a caller may
     * pass only the first five arguments.
     */
    @JvmStatic
    @Composable
    fun AttachmentComposer(
        chatState: ChatState,
        attachmentConfiguration: AttachmentConfiguration,
        onSend: (String, List<Uri>) -> Unit,
        onMidSessionStart: () -> Unit,
        sendTypingEvent: () -> Unit,
        showSnackBar: (String) -> Unit = {},
        initialAttachments: List<Uri> = emptyList(),
    ) = ChatInput(chatState, attachmentConfiguration, onSend, onMidSessionStart, sendTypingEvent, showSnackBar, initialAttachments)

    @JvmStatic
    @Composable
    fun AttachmentHint(attachmentConfiguration: AttachmentConfiguration) =
        ChatInputBarPreview(attachmentConfiguration)

    /**
     * isEnabled has a default yet comes before the required startWithPicker, so a positional
     * Kotlin call must still supply it. The attachments list object itself is passed to
     * ChatInputBar; no copy is made here.
     */
    @JvmStatic
    @Composable
    fun AttachmentArea(
        isEnabled: Boolean = true,
        startWithPicker: Boolean,
        configuration: AttachmentConfiguration,
        onSend: (String, List<Uri>) -> Unit,
        sendTypingEvent: () -> Unit,
        attachments: MutableList<Uri>,
        showSnackBar: (String) -> Unit = {},
    ) = ChatInputBar(isEnabled, startWithPicker, configuration, onSend, sendTypingEvent, attachments, showSnackBar)

    /**
     * Where properties is omitted, a new DialogProperties() with its defaults is built for that
     * call.
     */
    @JvmStatic
    @Composable
    fun AttachmentControls(
        visible: Boolean,
        attachmentCount: Int,
        onDismiss: () -> Unit,
        onAttachmentsUpdated: (List<Uri>) -> Unit,
        showSnackBar: (String) -> Unit,
        attachmentConfiguration: AttachmentConfiguration,
        properties: DialogProperties = DialogProperties(),
    ) = AttachmentPicker(visible, attachmentCount, onDismiss, onAttachmentsUpdated, showSnackBar, attachmentConfiguration, properties)

    /** StartConversationPreview's restart lambda (app/chat/ui3/ChatFunctionDispatcher.kt kind 15): the one composable
     *  of ChatAttachmentsKt.kt without parameters, called with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun chatAttachments(changed: Int, composer: androidx.compose.runtime.Composer) =
        (@Composable { StartConversationPreview() } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)

    /** AttachmentItems (AttachmentList branch 0) is AttachmentRow: the picked attachments, removed by index. */
    @JvmStatic
    @Composable
    fun AttachmentItems(attachments: List<Uri>, onIndexRemoved: (Int) -> Unit) = AttachmentRow(attachments, onIndexRemoved)

    /** AttachmentToggle (AttachmentSheet branch 0) is StartConversationButton(isSubmitted, onClick). */
    @JvmStatic
    @Composable
    fun AttachmentToggle(isSubmitted: Boolean, onClick: () -> Unit) = StartConversationButton(isSubmitted, onClick)

    /**
     * attachmentPreview, whose restart lambda app.chat.ui.ComposableLambdaWrapper kind 12 is: compose-ui's
     * Dialog(onDismissRequest, properties, content) (the minified static takes its changed mask and composer first).
     */
    @JvmStatic
    fun attachmentPreview(
        changed: Int, composer: androidx.compose.runtime.Composer, onDismissRequest: () -> Unit,
        content: androidx.compose.runtime.internal.ComposableLambda, properties: DialogProperties,
    ) = (@Composable {
        // Inside the dialog, content is invoked with the composer current there and a changed mask
        // of 0, so the outer changed value applies only to the wrapping lambda.
        androidx.compose.ui.window.Dialog(onDismissRequest, properties) { content.invoke(androidx.compose.runtime.currentComposer, 0) }
    } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
}
