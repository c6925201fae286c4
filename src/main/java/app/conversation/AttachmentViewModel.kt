/*
 * Holds the attachments to preview and the index of the one whose id equals conversationId. Both
 * are StateFlows in viewModelScope, which the preview screen collects.
 */
package app.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AttachmentViewModel(
    val conversationId: String?,
    attachments: Flow<List<FileAsset>>,
) : ViewModel() {
    /**
     * This flow is shared lazily and starts with an empty list. The attachmentCount flow below
     * starts Eagerly and subscribes during construction, which starts this upstream at once.
     */
    val attachments: StateFlow<List<FileAsset>> =
        attachments
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    // Page the pager opens on: the position of the requested attachment.
    val attachmentCount: StateFlow<Int> =
        this.attachments
            .map { list -> list.indexOfFirst { it.id == conversationId } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)
}
