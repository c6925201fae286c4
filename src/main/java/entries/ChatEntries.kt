package entries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.chat.compose.EntryContainer
import app.chat.ui4.AttachmentEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import app.chat.compose.renderPayload
import app.chat.entry.messageFormat
import app.chat.ui.EntryItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import feed.ChatFeedEntry

/**
 * One feed row (app.chat.screen.ChatFeedItemContent): [content] draws the entry; a row whose entry
 * is still loading (null) draws nothing.
 */
@Composable
fun ChatEntryContainer(entry: ChatFeedEntry?, content: @Composable () -> Unit) {
    if (entry != null) content()
}

/**
 * A form entry as its title and message (a tap asks [onAction] for its form, app.nav.Form); an attachments entry as
 * [AttachmentEntry] (a tap opens it: [onOpenAttachment]); any other entry's
 * payload drawn by the feed's renderer (app.chat.compose.renderPayload), in its bubble.
 */
@Composable
fun ChatEntryContent(
    entry: ChatFeedEntry?,
    attachmentConfiguration: AttachmentConfiguration,
    onAction: (Any?) -> Unit,
    onRetry: (Any?) -> Unit,
    onDismiss: (Any?) -> Unit,
    onOpenAttachment: (Any?) -> Unit,
    onOpenLink: (Any?) -> Unit,
    onOpenImage: (Any?) -> Unit,
    entryState: MutableState<*>,
) {
    val item = EntryItem(entry?.entry ?: return)
    val form = messageFormat(item) as? FormFormat.InputsFormat
    val files = messageFormat(item) as? StaticContentFormat.AttachmentsFormat
    if (form != null) {
        // As EntryComposables' entry bubble: tapping a form opens it (the chat nav graph's form destination).
        EntryContainer(item) {
            Column(Modifier.clickable { onAction(app.nav.Form(item.entry.entryId)) }) {
                Text(form.formTitle.title, style = MaterialTheme.typography.titleSmall)
                Text(form.message.title, style = MaterialTheme.typography.bodyMedium)
            }
        }
    } else if (files != null) {
        // As EntryComposables' entry bubble: tapping it opens its first file in the viewer.
        EntryContainer(item) {
            Box(Modifier.clickable { files.attachments.firstOrNull()?.let(onOpenAttachment) }) {
                AttachmentEntry(item.entry.sender.isLocal, item.entry.entryId, files.attachments, files.text)
            }
        }
    } else {
        renderPayload(item) { content -> EntryContainer(item, content) }
    }
}
