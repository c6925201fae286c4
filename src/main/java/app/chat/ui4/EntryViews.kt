@file:JvmMultifileClass
@file:JvmName("Divider")

package app.chat.ui4

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration
import app.attachment2.CitationViews
import app.chat.compose.EntryContainer
import app.chat.model.MessageEntry
import app.chat2.RenderLambda
import app.chat.ui6.ParticipantAvatar
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import java.io.File

// The entry views app/chat/compose/EntryComposables.kt draws the feed's entries with. Where the
// first commit holds a view's body it is called (ChoicesViewKt.kt, FormEntryViewKt.kt,
// OptionListViewKt.kt, CarouselComponents.kt, ParticipantAvatar.kt); the others are written from
// EntryComposables' calls. Their compiled class is app.chat.ui4.Divider, where the restart lambdas
// (app/chat/compose/ComposeMessageAction.java) call the link and text views by their compiled names.

/** A choices message: its prompt and options, the chosen one marked once answered (ChoicesViewKt.showChoicesSection). */
@Composable
fun ChoicesView(contentKey: String, text: String, options: List<OptionItem>, reply: Message?, onSelection: (OptionItem) -> Unit) =
    showChoicesSection(contentKey, text, options, reply, onSelection, currentComposer, 0)

/** A form answer or result: its title and status icon (FormEntryViewKt.showFormEntry). */
@Composable
fun FormResultEntry(contentKey: String, entry: MessageEntry) = showFormEntry(contentKey, entry, currentComposer, 0)

/** The quick replies under a message (OptionListViewKt.showOptionList). */
@Composable
fun OptionList(options: List<OptionItem>, reply: Message?, onSelection: (OptionItem) -> Unit) =
    showOptionList(options, reply, onSelection, currentComposer, 0)

/** A carousel message, as EntryComposables names the carousel's arguments. */
@Composable
fun renderCarousel(modifier: Modifier?, format: ChoicesFormat.CarouselFormat, reply: Message?, sendMessage: (OptionItem) -> Unit) =
    renderCarousel(modifier ?: Modifier, format, reply, sendMessage)

/** The sender's avatar beside an entry, ringed on the last entry of another participant's run (as ComposeAvatarAction draws it). */
@Composable
fun EntryAvatar(entry: MessageEntry, isOutgoing: Boolean, isLastInGroup: Boolean) =
    ParticipantAvatar(entry.entry.senderDisplayName, entry.entry.sender.roleType, !isOutgoing && isLastInGroup)

/** A text message in its sender's bubble: [text] as markdown with its citation markers (RenderLambda kind 6), then the sources it cites, which open in the browser. */
@Composable
@JvmName("renderCitation")
fun FormEntryText(isOutgoing: Boolean, text: String, contentKey: String, citationContent: CitationContent? = null, sourceText: String? = null) {
    EntryContainer(isOutgoing) {
        Column {
            RenderLambda(citationContent, text, false).invoke(currentComposer, 0)
            if (citationContent != null && citationContent.citations.isNotEmpty()) {
                val uriHandler = LocalUriHandler.current
                CitationViews.renderCitations(citationContent, { link -> uriHandler.openUri(link.toString()) }, currentComposer, 0)
            }
        }
    }
}

/** A form to fill in: its title; the bubble opens the form while [isEnabled] (dimmed once answered). */
@Composable
fun FormInputsEntry(contentKey: String, title: String, isEnabled: Boolean) {
    EntryContainer(false) {
        Text(title, Modifier.alpha(if (isEnabled) 1f else 0.6f), style = MaterialTheme.typography.titleSmall)
    }
}

/** A rich link: its title and address, which the bubble opens. */
@Composable
@JvmName("renderAttachmentItem")
fun LinkEntry(isOutgoing: Boolean, contentKey: String, richLink: String, url: Uri, imageFile: File? = null) {
    EntryContainer(isOutgoing) {
        Column {
            Text(richLink, style = MaterialTheme.typography.titleSmall)
            Text(url.toString(), textDecoration = TextDecoration.Underline, style = MaterialTheme.typography.bodySmall)
        }
    }
}
