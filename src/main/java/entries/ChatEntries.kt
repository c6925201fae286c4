/*
 * Composables for one chat feed row. ChatEntryContainer draws a row only once its entry has
 * loaded. ChatEntryContent wraps the entry and its group-end flag in a MessageEntry and picks a
 * renderer from the payload type: Message and ValsaRex payloads go to renderEntryWithRetry, where
 * a form tap is turned into an app.nav.Form action, and every other payload goes to renderPayload
 * wrapped in an EntryContainer.
 */
package entries

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.chat.compose.EntryContainer
import app.chat.compose.renderEntryWithRetry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import app.chat.compose.renderPayload
import app.chat.model.MessageEntry
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import feed.ChatFeedEntry

/**
 * One feed row (app.chat.screen.ChatFeedItemContent): [content] draws the entry; a row whose entry
 * is still loading (null) draws nothing.
 */
@Composable
fun ChatEntryContainer(entry: ChatFeedEntry?, content: @Composable () -> Unit) {
    // A null entry emits nothing at all, so content is not composed.
    if (entry != null) content()
}

/**
 * A message (text, attachments, links, choices, forms) as the first commit's entry views draw it
 * (app.chat.compose.renderEntryWithRetry: a tapped file opens through [onOpenAttachment], a tapped
 * form asks [onAction] for its form, app.nav.Form, a picked option and the retry of a failed entry
 * go to [onAction] and [onRetry]); other entries' payloads drawn by the feed's renderer
 * (app.chat.compose.renderPayload), in their bubble.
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
    // The early return leaves the composable without drawing when the row or its entry is null.
    val item = MessageEntry(entry?.entry ?: return, entry.isLastInGroup)
    val payload = item.entry.payload
    if (payload is EntryPayload.MessagePayload || payload is EntryPayload.ValsaRexPayload) {
        // A tapped form opens it (the chat nav graph's form destination).
        renderEntryWithRetry(item, attachmentConfiguration, onOpenAttachment, { onAction(app.nav.Form(item.entry.entryId)) }, onRetry, onAction, {})
    } else {
        // EntryContainer receives the payload's drawing as its content, so item supplies both the
        // bubble and what fills it.
        renderPayload(item) { content -> EntryContainer(item, content) }
    }
}
