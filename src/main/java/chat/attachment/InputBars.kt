/*
 * Builds the three bottom bars of the chat input: a notice for a closed conversation, a single
 * start button and the message entry row. Each bar is exposed through a plain function that takes
 * a Composer and a changed mask. That function captures its arguments in a @Composable body, wraps
 * it with composableLambda under its own key and invokes it with the caller's composer. inputBar
 * receives untyped function and list arguments and casts them to typed forms for InputBar.
 * InputBar keeps the draft text, may open the picker once on entry, and sends the text with a copy
 * of the attachments.
 */
@file:Suppress("UNCHECKED_CAST")

package chat.attachment

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.supersportbet.sa.R
import dimens.Padding
import dimens.Spacing
import theme.ChatTheme

// The three bottom bars of the chat input container (InputBarContent), callable with the caller's
// composer: each runs its composable body through a composable lambda remembered in that composer.

/** The bar shown once the conversation has ended: a centred notice on the closed colours. */
fun closedBar(changed: Int, composer: Composer) {
    val body: @Composable () -> Unit = { ClosedBar() }
    // composableLambda looks up or creates the lambda under this key in the composer's current
    // group. Each bar uses a different key, so their lambdas are kept apart.
    composableLambda(composer, 0x5c10_0001, true, body).invoke(composer, changed)
}

/**
 * The bar with the single action that replaces the input (starting the conversation); the button
 * takes clicks only while [enabled].
 */
fun actionBar(enabled: Boolean, onAction: () -> Unit, composer: Composer, changed: Int) {
    // isSubmitted is the negation of enabled, so enabled = false passes isSubmitted = true.
    val body: @Composable () -> Unit = { StartConversationButton(isSubmitted = !enabled, onClick = onAction) }
    composableLambda(composer, 0x5c10_0002, true, body).invoke(composer, changed)
}

/**
 * The message input bar whose attachments are kept by the caller: [onAttach] opens the picker
 * (once at the start when [startWithPicker], default false), [onRemoveAttachment] gets the index
 * of an attachment removed in the field, and [onSend] gets the text and the attachments.
 */
fun inputBar(
    startWithPicker: Boolean,
    isEnabled: Boolean,
    configuration: AttachmentConfiguration,
    onSend: Function2<*, *, *>,
    onAttach: () -> Unit,
    attachments: SnapshotStateList<*>,
    onRemoveAttachment: Function1<*, *>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // A set bit 0 in default means startWithPicker was omitted, and false is then used whatever
    // was passed. For example, default = 1 with startWithPicker = true gives false, while default
    // = 0 keeps true.
    val pickerAtStart = if (default and 1 != 0) false else startWithPicker
    val body: @Composable () -> Unit = {
        InputBar(
            pickerAtStart,
            isEnabled,
            configuration,
            onSend as (String, List<Uri>) -> Unit,
            onAttach,
            attachments as SnapshotStateList<Uri>,
            onRemoveAttachment as (Int) -> Unit,
        )
    }
    composableLambda(composer, 0x5c10_0003, true, body).invoke(composer, changed)
}

@Composable
private fun ClosedBar() {
    val colors = ChatTheme.colors(null).chat
    Row(
        modifier = Modifier
            .background(Color(colors.closedBackground.toULong()), RectangleShape)
            .padding(Spacing.rowPadding.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fillMaxWidth makes the text span the whole bar, so TextAlign.Center centres it across
        // the full width rather than within the text's own bounds.
        Text(
            text = stringResource(R.string.smi_chat_closed_conversation),
            modifier = Modifier.fillMaxWidth(),
            color = Color(colors.closedText.toULong()),
            textAlign = TextAlign.Center,
        )
    }
}

@Composable
private fun InputBar(
    startWithPicker: Boolean,
    isEnabled: Boolean,
    configuration: AttachmentConfiguration,
    onSend: (String, List<Uri>) -> Unit,
    onAttach: () -> Unit,
    attachments: SnapshotStateList<Uri>,
    onRemoveAttachment: (Int) -> Unit,
) {
    // The draft is remembered in InputBar's composition: it starts empty, survives recomposition
    // and is lost when InputBar leaves the composition.
    val text = remember { mutableStateOf("") }
    if (startWithPicker) {
        // Keyed on Unit, the effect runs once when it enters the composition, so the picker opens
        // a single time rather than on each recomposition.
        LaunchedEffect(Unit) { onAttach() }
    }
    val endUserToAgent = configuration.endUserToAgent
    // Bottom alignment keeps the buttons level with the bottom of the text field when the field
    // grows taller.
    Row(
        modifier = Modifier
            .background(ChatTheme.tokens.colors.inputBarBackground, RectangleShape)
            .padding(vertical = Padding.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.item, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        if (endUserToAgent) {
            IconButton(onClick = onAttach, modifier = Modifier.padding(vertical = Padding.small), enabled = isEnabled) {
                AttachButtonIcon(isEnabled)
            }
        }
        MessageTextField(
            modifier = Modifier
                .weight(1f)
                .padding(start = if (endUserToAgent) Spacing.item else Padding.medium),
            isEnabled = isEnabled,
            text = text.value,
            attachments = attachments,
            onValueChange = { text.value = it },
            onIndexRemoved = onRemoveAttachment,
        )
        // For example, empty text with one attachment can be sent, but empty text with no
        // attachments cannot, and nothing can be sent while the bar is disabled. The same flag
        // styles the send icon.
        val canSend = isEnabled && (text.value.isNotEmpty() || attachments.isNotEmpty())
        // The handler passes a toList() copy of attachments, then clears only the draft text; the
        // attachment list is left as it is.
        IconButton(
            onClick = {
                onSend(text.value, attachments.toList())
                text.value = ""
            },
            modifier = Modifier.padding(vertical = Padding.small),
            enabled = canSend,
        ) {
            SendButtonIcon(canSend)
        }
    }
}
