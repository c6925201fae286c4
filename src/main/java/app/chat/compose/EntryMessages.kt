/*
 * Composables that draw single chat entries. EntryContainer gives them a shared bubble: outgoing
 * bubbles take their colours from the chat theme, incoming ones from the Material colour scheme.
 * The other views render text with citations, web links, participant changes, routing notices and
 * unknown payloads. Every link is opened through the platform URI handler supplied by
 * LocalUriHandler.
 */
package app.chat.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.attachment2.CitationViews
import app.chat.ui.EntryItem
import app.chat2.RenderLambda
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.supersportbet.sa.R
import theme.ChatTheme

/**
 * Color's ULong constructor takes the packed internal colour value, so the Long from the theme
 * must already be in that packed form; toULong only reinterprets the same bits.
 */
private fun Long.asColor() = Color(toULong())

/**
 * Bubble around one entry's content: outgoing entries (sent from this device) on the right in the
 * container colour, others on the left.
 */
@Composable
fun EntryContainer(item: EntryItem, content: @Composable () -> Unit) = EntryContainer(item.entry.sender.isLocal, content)

/** The same bubble, for a sender known only by [outgoing] (the feed's entry views). */
@Composable
fun EntryContainer(outgoing: Boolean, content: @Composable () -> Unit) {
    // The theme is read on each composition, and only outgoing bubbles use its colours. Incoming
    // bubbles use the MaterialTheme surfaceVariant pair instead.
    val colors = ChatTheme.current(null).colors
    // The row fills the width, and the arrangement pushes the bubble to the end for outgoing
    // entries or to the start for others. The 320 dp cap on the Surface keeps long messages from
    // spanning the whole row.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = if (outgoing) Arrangement.End else Arrangement.Start,
    ) {
        // contentColor becomes the default colour for Text inside content, so entry views get the
        // matching text colour without passing it themselves.
        Surface(
            modifier = Modifier.widthIn(max = 320.dp),
            shape = RoundedCornerShape(16.dp),
            color = if (outgoing) colors.containerColor.asColor() else MaterialTheme.colorScheme.surfaceVariant,
            contentColor = if (outgoing) colors.ownText.asColor() else MaterialTheme.colorScheme.onSurfaceVariant,
        ) {
            // The inner padding sits inside the rounded surface, so the text keeps clear of the
            // corners.
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
                content()
            }
        }
    }
}

/** A text message, with its citation links below it when it has any; a link opens in the browser. */
@Composable
fun StaticMessage(format: StaticContentFormat.TextFormat) {
    // RenderLambda is invoked directly with the current composer and no changed flags, so it draws
    // in this composition as part of this call; false is passed as its third argument.
    RenderLambda(format.citationContent, format.text, false).invoke(currentComposer, 0)
    val citations = format.citationContent
    // Null citation content or an empty citation list draws nothing extra; the text above is drawn
    // in either case.
    if (citations != null && citations.citations.isNotEmpty()) {
        val uriHandler = LocalUriHandler.current
        // Each citation link is turned into a string before it reaches the URI handler.
        CitationViews.renderCitations(citations, { link -> uriHandler.openUri(link.toString()) }, currentComposer, 0)
    }
}

/** A web-view message: its address as a link that opens the page (the filled-in address when known). */
@Composable
fun WebMessage(item: EntryItem, format: StaticContentFormat.WebViewFormat) {
    val uriHandler = LocalUriHandler.current
    // formattedUri wins when present, otherwise the raw url is opened. The button label always
    // shows the raw url, so a formatted address opens a page that differs from the text shown.
    val target = format.formattedUri?.toString() ?: format.url
    TextButton(onClick = { uriHandler.openUri(target) }) {
        Text(text = format.url, textDecoration = TextDecoration.Underline)
    }
}

/** An entry whose payload this app does not know: shown as a plain notice. */
@Composable
fun DefaultMessage() {
    // The text is a fixed literal rather than a string resource, so it reads the same in every
    // locale.
    Text(text = "Unsupported message", style = MaterialTheme.typography.bodySmall)
}

/** "<name> joined" / "<name> left" for one participant change. */
@Composable
fun ParticipantChangedMessage(item: EntryItem, participant: EntryPayload.ParticipantChangedPayload.ParticipantChangedEntry) {
    // Only Add reads as joined; every other operation value falls to the left text.
    val text = when (participant.operation) {
        // displayName fills the format argument of the string resource, for both the joined and
        // the left wording.
        ParticipantChangedOperation.Add -> stringResource(R.string.smi_participant_changed_joined, participant.displayName)
        else -> stringResource(R.string.smi_participant_changed_left, participant.displayName)
    }
    Text(text = text, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
}

/** The routing notice of a routing result (the reason routing failed). */
@Composable
fun RoutingMsg(info: String, payload: EntryPayload.RoutingResultPayload) {
    // Only info is drawn, centred in the same label style as participant changes.
    Text(text = info, style = MaterialTheme.typography.labelMedium, textAlign = TextAlign.Center)
}
