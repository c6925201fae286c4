/*
 * Draws an attachments message as a vertical column spaced 4 dp apart. Each file gets one row
 * holding a 32 dp icon for its MIME type next to its display name, and the optional text follows
 * as the last child. The isOutgoing and contentKey parameters do not affect what is drawn here.
 */
package app.chat.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import attachment.showFileTypeIcon
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * An attachments message in the feed, written from app/chat/compose/EntryComposables.kt's call (the
 * first commit holds no body for it): each file as its type's icon and name, then the message's
 * [text] when it has one. Tapping the entry opens the viewer (EntryComposables' click).
 */
@Composable
fun AttachmentEntry(isOutgoing: Boolean, contentKey: String, attachments: List<FileAsset>, text: String?) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // An empty attachments list draws no rows and leaves only the text, if there is any.
        attachments.forEach { asset ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The icon's description joins the MIME type and the id with a space, so an
                // "image/png" asset with id "a1" is described as "image/png a1".
                showFileTypeIcon(Modifier.size(32.dp), asset.fileMimeType, "${asset.fileMimeType} ${asset.id}")
                // An asset with no name shows its MIME type in its place.
                Text(asset.name ?: asset.fileMimeType)
            }
        }
        // A null text adds nothing, while an empty string still adds an empty Text.
        text?.let { Text(it) }
    }
}
