// Written from app/conversation/ComposeLambda.kt's call (mode 0); no file holds it. Plain guess: the bar of the
// attachment viewer (attachment.viewer.AttachmentViewerRoute.showAttachmentViewer) for the shown asset, inside the
// screen's padding; closing hands the asset to onAction.
package app.attachment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * Shows the attachment viewer's bar for asset inside a Box padded by contentPadding; the bar's
 * second callback is a no-op, onAction is passed as its third, and a null asset is handed on as it
 * is.
 */
@Composable
fun AttachmentTopBar(asset: FileAsset?, contentPadding: PaddingValues, onAction: (Any?) -> Unit) {
    Box(Modifier.padding(contentPadding)) {
        attachment.viewer.AttachmentViewerRoute.showAttachmentViewer(asset, {}, onAction)
    }
}
