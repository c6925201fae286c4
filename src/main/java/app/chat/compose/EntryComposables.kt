/*
 * Renders one chat conversation entry as a Compose bubble with its avatar, status row, copy menu
 * and quick replies. renderEntryWithRetry decides whether a failed outgoing entry can be retried
 * and stacks the message and its quick replies through renderEntryColumn. renderMessageEntry keeps
 * a saveable StreamingTextState for incoming text and streaming entries, refreshed from the latest
 * payload on every composition. That same state then flows into renderEntryContent, which builds
 * the clickable, focusable bubble, and into renderEntryPayload, which picks the content view from
 * the payload type and then the message format.
 */
package app.chat.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import app.attachment2.DeliveryStatus
import app.attachment2.LocalEntryFocus
import app.attachment2.StreamingTextState
import app.attachment2.TextVisibility
import ui.MessageFormats
import app.chat.entry.format
import app.chat.model.MessageEntry
import app.chat.status.StatusText
import app.chat.theme.PaddingTokens
import app.chat.theme.SizeTokens
import app.chat.theme.SpacingTokens
import app.chat.ui4.AttachmentEntry
import app.chat.ui4.ChoicesView
import app.chat.ui4.EmptyEntry
import app.chat.ui4.EntryAvatar
import app.chat.ui4.FormEntryText
import app.chat.ui4.FormInputsEntry
import app.chat.ui4.FormResultEntry
import app.chat.ui4.LinkEntry
import app.chat.ui4.OptionList
import app.chat.ui4.renderCarousel
import app.chat.ui6.WidgetsCalls as ActionDispatcher
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingToken
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.supersportbet.sa.R
import kotlinx.coroutines.launch

/**
 * Builds the text state for the entry, writes the current payload into it, and cross-fades the
 * content whenever the state's visibility changes. The AnimatedContent lambda ignores its target
 * value and reads the live state, so the outgoing and incoming frames of a fade show the same
 * content.
 */
@Composable
internal fun renderMessageEntry(
    entry: MessageEntry,
    attachmentConfiguration: AttachmentConfiguration,
    navigateToAttachmentViewer: ValueCallback<Asset>,
    navigateToForm: ValueCallback<FormDetails>,
    onRetry: Action?,
    onSelection: ValueCallback<ResponseMessage>,
    onCancel: ValueCallback<MessageEntry>,
) {
    val currentEntry = entry.entry
    // Incoming text and streaming entries keep a saveable text state that follows the latest payload.
    val streamingTextState = if (entry.isOutgoing) {
        null
    } else if (currentEntry.payload is EntryPayload.ValsaRexPayload ||
        entry.format is StaticContentFormat.TextFormat
    ) {
        // Keyed by the entry identifier, so a restored or remembered state is reused only for the
        // same entry, and a new identifier starts from a fresh StreamingTextState.
        val state = rememberSaveable(saver = StreamingTextState.Saver, key = currentEntry.identifier) {
            StreamingTextState()
        }
        // The state is overwritten during composition each time this runs, so the newest payload
        // always wins; other payload types leave the state untouched.
        when (val payload = currentEntry.payload) {
            is EntryPayload.MessagePayload -> {
                val content = payload.abstractMessage.content
                if (content is StaticContentFormat.TextFormat) {
                    // A finished text message stops streaming and is visible only with non-blank
                    // text; for example "  " gives HIDDEN. A null wasRevised is treated as false.
                    state.text = content.text
                    state.wasRevised = payload.wasRevised ?: false
                    state.isStreaming = false
                    state.visibility.value =
                        if (!state.text.isNullOrBlank()) TextVisibility.VISIBLE else TextVisibility.HIDDEN
                    state.onContentChanged()
                }
            }

            is EntryPayload.ValsaRexPayload -> {
                // Streaming payloads mark the state as streaming. A message token is visible once
                // its text is non-blank. A validation token gives INVALID only for batch 1, so
                // batchNumber 2 gives HIDDEN.
                state.text = payload.text
                state.isStreaming = true
                state.visibility.value = when (payload.streamingToken) {
                    is StreamingToken.MessageValsaRex ->
                        if (!state.text.isNullOrBlank()) TextVisibility.VISIBLE else TextVisibility.HIDDEN

                    is StreamingToken.ValsaRexValidation ->
                        if (payload.streamingToken.batchNumber == 1) TextVisibility.INVALID else TextVisibility.HIDDEN
                }
                state.onContentChanged()
            }

            else -> {}
        }
        state
    } else {
        null
    }

    // Stays null for entries without a state, so their AnimatedContent target never changes and
    // never animates.
    val textVisibility = streamingTextState?.visibility?.value

    AnimatedContent(
        targetState = textVisibility,
        transitionSpec = { fadeIn() togetherWith fadeOut() }
    ) { _ ->
        renderEntryContent(
            entry = entry,
            streamingTextState = streamingTextState,
            navigateToAttachmentViewer = navigateToAttachmentViewer,
            navigateToForm = navigateToForm,
            onRetry = onRetry,
            attachmentConfiguration = attachmentConfiguration
        ) {
            renderEntryPayload(
                entry,
                streamingTextState,
                onSelection,
                onCancel
            )
        }
    }
}
/**
 * Wraps a message with retry handling and lays it out above its quick replies. The dialog flag
 * lives in remember, so it resets whenever this call leaves the composition.
 */
@Composable
internal fun renderEntryWithRetry(
    entry: MessageEntry,
    attachmentConfiguration: AttachmentConfiguration,
    navigateToAttachmentViewer: ValueCallback<Asset>,
    navigateToForm: ValueCallback<FormDetails>,
    onRetry: ValueCallback<MessageEntry>,
    onSelection: ValueCallback<ResponseMessage>,
    onCancel: ValueCallback<MessageEntry>
) {
    val currentEntry = entry.entry
    var retryDialog by remember { mutableStateOf(false) }
    // The dialog is composed only while the flag is true. Dismissing it clears the flag.
    // Confirming clears the flag first and then passes this entry to onRetry.
    if (retryDialog) ActionDispatcher.showFailureDialog(
        action = {
            retryDialog = false
        },
        delayedAction = {
            retryDialog = false
            onRetry(entry)
        },
        failureId = R.string.smi_alert_action_retry
    )

    // Retry applies only to outgoing entries in Error status whose error is not
    // ExpectationFailedError. For example, an outgoing entry in Error with any other error gets a
    // retry action.
    val canRetry = entry.isOutgoing
            && currentEntry.status == ConversationEntryStatus.Error
            && currentEntry.error !is NetworkError.ExpectationFailedError

    // A null action lets renderEntryContent fall back to its format-specific tap handling.
    val retryAction: Action? = if (canRetry) {
        {
            retryDialog = true
        }
    } else null

    // The message goes in the first slot and the quick-reply options in the second, so the options
    // always appear below the bubble.
    renderEntryColumn(
        entry,
        {
            renderMessageEntry(
                entry,
                attachmentConfiguration,
                navigateToAttachmentViewer,
                navigateToForm,
                retryAction,
                onSelection,
                onCancel
            )
        },
        { renderQuickReplies(entry, onSelection) }
    )
}
/**
 * Builds the interactive bubble: an accessibility description, tap and long-press handling, focus
 * on request, the status row and the copy menu. isOutgoing and isLastInGroup default to the
 * entry's own values and drive layout only. The accessibility description and the focus id are
 * always read from the entry.
 */
@Composable
internal fun renderEntryContent(
    modifier: Modifier = Modifier,
    entry: MessageEntry,
    streamingTextState: StreamingTextState?,
    navigateToAttachmentViewer: ValueCallback<Asset>,
    navigateToForm: ValueCallback<FormDetails>,
    onRetry: Action?,
    attachmentConfiguration: AttachmentConfiguration,
    isLastInGroup: Boolean = entry.isLastInGroup,
    isOutgoing: Boolean = entry.isOutgoing,
    content: @Composable () -> Unit
) {
    val currentEntry = entry.entry
    // Outgoing entries describe their display content, or an empty string when there is none.
    // Incoming entries describe MessageFormats.text.
    val testDescription = if (entry.isOutgoing) {
        val entryIdentifier = MessageFormats.displayContent(entry)?.text ?: ""
        stringResource(R.string.smi_local_message_identifier_accessibility, entryIdentifier)
    } else {
        stringResource(R.string.smi_message_received_event_accessibility, MessageFormats.text(entry))
    }

    val uriHandler = LocalUriHandler.current
    val interactionSource = remember { MutableInteractionSource() }
    var showActions by remember { mutableStateOf(false) }
    // When this is null, renderActionChip draws nothing, so entries without display content offer
    // no copy menu.
    val copyText = MessageFormats.displayContent(entry)?.text
    val entryFocus = LocalEntryFocus.current
    // The returned state is read as the key of the LaunchedEffect below, so a change in the focus
    // request restarts that effect.
    val shouldFocus = entryFocus.shouldFocus(currentEntry.entryId)
    val focusRequester = remember { FocusRequester() }

    // Option lists handle their own clicks, so the bubble itself stays inert for them.
    val clickModifier = if (entry.format is ChoicesFormat.DisplayableOptionsFormat) {
        Modifier
    } else {
        // No indication is drawn on press. A long press opens the copy menu. On a tap, a retry
        // action takes precedence over format navigation, so tapping a failed outgoing attachment
        // opens the retry dialog rather than the viewer. Only the first attachment is opened, and
        // an empty list does nothing.
        Modifier.combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onLongClick = { showActions = true },
            onClick = {
                if (onRetry != null) {
                    onRetry()
                } else {
                    when (val format = entry.format) {
                        is StaticContentFormat.AttachmentsFormat ->
                            format.attachments.firstOrNull()?.let { navigateToAttachmentViewer(it) }

                        is FormFormat.InputsFormat -> navigateToForm(format.message)

                        is StaticContentFormat.RichLinkFormat ->
                            uriHandler.openUri(format.linkItem.uri.toString())

                        else -> {}
                    }
                }
            }
        )
    }

    // The focusRequester comes before focusable so that it attaches to this bubble's focus target.
    // The click modifier comes last, after the semantics.
    renderBubbleLayout(
        modifier = modifier
            .focusRequester(focusRequester)
            .focusable()
            .semantics {
                contentDescription = testDescription
            }
            .then(clickModifier),
        isOutgoing = isOutgoing,
        avatar = { EntryAvatar(entry, isOutgoing, isLastInGroup) },
        statusRow = {
            renderEntryStatus(
                entry,
                isLastInGroup,
                streamingTextState?.isStreaming != true,
                attachmentConfiguration
            )
        },
        bubble = content
    )

    // Both the copy action and dismissal close the menu by clearing showActions.
    renderActionChip(isOutgoing, showActions, copyText) {
        showActions = false
    }

    // Runs after composition, when the focusRequester is already attached by the modifier above.
    // The effect then calls onFocusHandled once focus has been requested.
    LaunchedEffect(shouldFocus.value) {
        if (shouldFocus.value) {
            focusRequester.requestFocus()
            entryFocus.onFocusHandled()
        }
    }
}


/**
 * Lays out the avatar slot and bubble in a bottom-aligned row, with the status row underneath.
 * Outgoing rows put an avatar-width spacer in place of the avatar, so bubbles of both directions
 * start at the same indent.
 */
@Composable
internal fun renderBubbleLayout(
    modifier: Modifier = Modifier,
    isOutgoing: Boolean,
    avatar: @Composable () -> Unit,
    statusRow: @Composable () -> Unit,
    bubble: @Composable () -> Unit
) {
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(SpacingTokens.small),
            verticalAlignment = Alignment.Bottom
        ) {
            if (isOutgoing) {
                Spacer(Modifier.width(SizeTokens.avatar))
            } else {
                avatar()
            }
            bubble()
        }
        statusRow()
    }
}

/**
 * Chooses between two status views. Outgoing entries show DeliveryStatus with the entry's status,
 * error and attachment type. Incoming entries show StatusText, and showTimestamp affects only this
 * incoming branch.
 */
@Composable
internal fun renderEntryStatus(
    entry: MessageEntry,
    isLastInGroup: Boolean,
    showTimestamp: Boolean,
    attachmentConfiguration: AttachmentConfiguration
) {
    // The last-in-group flag only adds top padding. The choice between delivery status and status text is
    // made by the entry's own direction.
    Box(modifier = if (isLastInGroup) Modifier.padding(top = SpacingTokens.xSmall) else Modifier) {
        if (entry.isOutgoing) {
            // Only the first attachment's type is passed. It is null for formats other than
            // attachments and for an empty attachment list.
            val attachmentType = (entry.format as? StaticContentFormat.AttachmentsFormat)
                ?.attachments
                ?.firstOrNull()
                ?.attachmentType
            DeliveryStatus(
                status = entry.entry.status,
                timestamp = entry.entry.timestamp,
                error = entry.entry.error,
                attachmentConfiguration = attachmentConfiguration,
                attachmentType = attachmentType,
                isUserAuthored = entry.isOutgoing
            )
        } else {
            StatusText(
                isOutgoing = entry.isOutgoing,
                includeTimestamp = showTimestamp,
                text = MessageFormats.text(entry),
                timestamp = entry.entry.timestamp
            )
        }
    }
}





/**
 * Stacks two composables in one column. The bottom padding is small after the last entry of a
 * group and regular otherwise.
 */
@Composable
internal fun renderEntryColumn(
    entry: MessageEntry,
    first: @Composable () -> Unit,
    second: @Composable () -> Unit
) {
    val bottomPadding = if (entry.isLastInGroup) {
        SpacingTokens.small
    } else PaddingTokens.regular
    Column(Modifier.padding(bottom = bottomPadding)) {
        first()
        second()
    }
}


/**
 * Shows a single Copy item in a dropdown aligned to the message side, or nothing at all when text
 * is null. The caller controls the expanded state through enabled, and onClick serves both as the
 * dismiss handler and as the follow-up after copying.
 */
@Composable
 fun renderActionChip(
    isOutgoing: Boolean,
    enabled: Boolean,
    text: String?,
    onClick: Action
) {
    text ?: return
    val coroutineScope = rememberCoroutineScope()
    val clipboardManager = LocalClipboardManager.current
    Row(
        horizontalArrangement = if (isOutgoing) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        Box {
            DropdownMenu(
                expanded = enabled,
                onDismissRequest = onClick,
                modifier = Modifier.padding(PaddingTokens.regular)
            ) {
                DropdownMenuItem(
                    text = { Text(text = stringResource(android.R.string.copy)) },
                    onClick = {
                        coroutineScope.launch {
                            clipboardManager.setText(AnnotatedString(text))
                        }
                        onClick()
                    }
                )
            }
        }
    }
}

/**
 * Picks the content view by payload type first and then by message format. It reads the streaming
 * state when one exists and otherwise uses the format's own text.
 */
@Composable
fun renderEntryPayload(
    entry: MessageEntry,
    streamingTextState: StreamingTextState?,
    onSelection: ValueCallback<ResponseMessage>,
    onCancel: ValueCallback<MessageEntry>
) {
    val currentEntry = entry.entry
    val isOutgoing = entry.isOutgoing

    when (val payload = currentEntry.payload) {
            is EntryPayload.ValsaRexPayload -> {
                // Streaming content is drawn only from the state, so a streaming payload without a
                // state renders nothing.
                streamingTextState?.let { state ->
                    val text = state.displayText()
                    FormEntryText(
                        isOutgoing = false,
                        text = text,
                        contentKey = currentEntry.entryId,
                        citationContent = null,
                        sourceText = state.text
                    )
                }
            }
        is EntryPayload.MessagePayload -> {
            when (val format = entry.format) {
                is StaticContentFormat.RichLinkFormat -> {
                    LinkEntry(
                        isOutgoing = isOutgoing,
                        contentKey = currentEntry.entryId,
                        richLink = format.linkItem.titleItem.title,
                        url = format.linkItem.uri,
                        imageFile = format.image?.file
                    )
                }

                is StaticContentFormat.TextFormat -> {
                    // Both values prefer the streaming state and fall back to the format text,
                    // which is the path outgoing entries always take.
                    val text = streamingTextState?.displayText() ?: format.text
                    val sourceText = streamingTextState?.text ?: format.text
                    FormEntryText(
                        isOutgoing = isOutgoing,
                        text = text,
                        contentKey = currentEntry.entryId,
                        sourceText = sourceText,
                        citationContent = format.citationContent
                    )
                }

                is ChoicesFormat.CarouselFormat -> {
                    renderCarousel(
                        modifier = null,
                        format = format as ChoicesFormat.CarouselFormat,
                        reply = payload.reply,
                        sendMessage = onSelection
                    )
                }

                is ChoicesFormat.DisplayableOptionsFormat -> {
                    ChoicesView(
                        contentKey = currentEntry.entryId,
                        text = format.text,
                        options = format.optionItems,
                        reply = payload.reply,
                        onSelection
                    )
                }

                is ChoicesFormat.QuickRepliesFormat -> {
                    // The bubble shows only the prompt text, always styled as incoming. The
                    // options themselves are drawn by renderQuickReplies below the bubble.
                    FormEntryText(
                        isOutgoing = false,
                        text = format.text,
                        contentKey = currentEntry.entryId,
                        citationContent = null
                    )
                }

                is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                    // Only the first selected option's title is shown. With no selections nothing
                    // is drawn, not even EmptyEntry.
                    val text = format.selectedOptions.firstOrNull()?.title
                    text?.let {
                        FormEntryText(
                            isOutgoing = isOutgoing,
                            text = text,
                            contentKey = currentEntry.entryId,
                            citationContent = null
                        )
                    }
                }

                is FormFormat.InputsFormat -> {
                    // The form is enabled only for incoming entries that have no reply yet; any
                    // non-null reply disables it.
                    FormInputsEntry(
                        contentKey = currentEntry.entryId,
                        title = format.message.title,
                        isEnabled = !isOutgoing && payload.reply == null
                    )
                }

                is FormResponseFormat.InputsFormResponseFormat,
                 is FormResponseFormat.ResultFormResponseFormat -> {
                    FormResultEntry(currentEntry.entryId, entry)
                }

                is StaticContentFormat.AttachmentsFormat -> {
                    AttachmentEntry(
                        isOutgoing = isOutgoing,
                        contentKey = currentEntry.entryId,
                        attachments = format.attachments,
                        text = format.text
                    )
                }

                is StaticContentFormat.ExperienceTypeFormat -> {
                    FormEntryText(
                        isOutgoing = isOutgoing,
                        text = format.message,
                        contentKey = currentEntry.entryId
                    )
                }

                else -> {
                    // Formats not listed above still take space as an EmptyEntry.
                    EmptyEntry(isOutgoing)
                }
            }
        }
        is EntryPayload.RoutingResultPayload,
        is EntryPayload.RoutingWorkResultPayload -> {}
        is EntryPayload.UnknownEntryPayload -> {
            EmptyEntry(isOutgoing)
        }
        else -> {
            EmptyEntry(isOutgoing)
        }
    }
}

/**
 * Adds the quick-reply option list under a bubble. It does so only for message payloads in
 * QuickRepliesFormat, passing the existing reply and the selection callback; every other entry
 * adds nothing.
 */
@Composable
internal fun renderQuickReplies(
    entry: MessageEntry,
    onSelection: ValueCallback<ResponseMessage>
) {
    (entry.entry.payload as? EntryPayload.MessagePayload)?.let { payload ->
        when (val format = entry.format) {
            is ChoicesFormat.QuickRepliesFormat -> {
                OptionList(format.optionItems, payload.reply, onSelection)
            }

            else -> {}
        }
    }
}
