/*
 * Turns one conversation entry into composables by switching on its payload type and, for
 * messages, on the message format. renderPayload decides what to draw and passes each piece to a
 * content wrapper, which renderEntry supplies as EntryContainer. Session status dividers skip that
 * wrapper.
 */
package app.chat.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.chat.entry.messageFormat
import app.chat.entry.routingInfo
import app.chat.ui4.Divider
import app.chat.ui.EntryItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Wraps every piece that renderPayload produces in an EntryContainer for the same item.
 */
@Composable
fun renderEntry(item: EntryItem) {
    renderPayload(item) { content ->
        EntryContainer(item, content)
    }
}

/**
 * Picks the composable for the entry's payload and hands it to [content] for wrapping.
 */
@Composable
fun renderPayload(
    item: EntryItem,
    content: @Composable (@Composable () -> Unit) -> Unit
) {
    val entry = item.entry
    when (val entryPayload = entry.payload) {
        is EntryPayload.MessagePayload -> {
            // Only text and web view formats are drawn; any other result draws nothing.
            when (val messageFormat = messageFormat(item)) {
                is StaticContentFormat.TextFormat -> {
                    content {
                        StaticMessage(messageFormat)
                    }
                }

                is StaticContentFormat.WebViewFormat -> {
                    content {
                        WebMessage(item, messageFormat)
                    }
                }

                else -> {} // Implement other msg formats like video, audio etc here
            }
        }

        is EntryPayload.SessionStatusChangedPayload -> {
            // Drawn directly rather than through content, so a status change gets no entry
            // container.
            Divider(
                timestamp = entry.timestamp,
                sessionStatus = entryPayload.sessionStatus,
            )
        }

        is EntryPayload.UnknownEntryPayload -> {
            content {
                DefaultMessage()
            }
        }

        is EntryPayload.ParticipantChangedPayload -> {
            // Participants without a display name are not shown
            entryPayload.entries
                .filter { !it.displayName.isBlank() }
                .takeIf { it.isNotEmpty() }
                ?.let { participants ->
                    Column {
                        // Each named participant gets its own content wrapper, stacked in one
                        // Column. For example, three entries with one blank name yield two wrapped
                        // messages.
                        for (participant in participants) {
                            content {
                                ParticipantChangedMessage(item, participant)
                            }
                        }
                    }
                }
        }

        is EntryPayload.RoutingResultPayload -> {
            val routingInfo = routingInfo(item)
            // When no routing info can be derived, nothing is drawn for this entry.
            routingInfo?.let {
                content {
                    RoutingMsg(it, entryPayload)
                }
            }
        }

        // We don't render in conversation
        else -> {}
    }
}
