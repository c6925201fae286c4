/*
 * Builds the attachment viewer's view model over the chat screen's shared attachment flow, through
 * a ViewModelProvider factory.
 */
package app.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow

/**
 * The chat screen's state that its other screens share: the conversation's attachments, and ending
 * its session (the options screen's end-chat dialog; throws when the service could not end it).
 */
interface SharedViewModel {
    /**
     * Handed whole to AttachmentViewModel together with the id.
     */
    val attachments: Flow<List<FileAsset>>

    suspend fun endSession()
}

/**
 * Creates the attachment viewer's view model ([kind] 0) for the attachment [attachmentId] among the
 * attachments of [shared].
 */
class AttachmentViewModelFactory(
    private val kind: Int,
    private val attachmentId: String?,
    private val shared: SharedViewModel,
) : ViewModelProvider.Factory {
    /**
     * The cast to T is unchecked: kind 0 yields an AttachmentViewModel whatever modelClass names,
     * and any other kind throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> AttachmentViewModel(attachmentId, shared.attachments) as T
        else -> throw IllegalArgumentException("Unknown view model kind $kind")
    }
}
