/*
 * Builds the chat composer. It is a bottom bar that shows either a start-conversation button or a
 * row holding a text field with an attachment strip, an attach button and a send button, plus a
 * dialog picker that adds chosen media, documents or camera photos to the attachment list.
 * ChatInput owns the attachment list and picks the bar content from ChatState. ChatInputBar holds
 * the typed text and picker visibility, and passes that same list to MessageTextField and
 * AttachmentPicker. Picker results go through resolveAttachments in a coroutine before being
 * appended, and the free slot count derived from the list size caps how many items the media
 * picker may return.
 */
package chat.attachment

import android.content.Context
import android.net.Uri
import android.view.ViewTreeObserver
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.d1_2
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import com.supersportbet.sa.R
import dimens.BorderWidth
import dimens.CornerRadius
import dimens.Padding
import dimens.Spacing
import kotlinx.coroutines.launch
import app.chat.screen.ChatState
import theme.ChatTheme
import utils.inputFieldModifier
import widgets.ChatButton
import widgets.ChatWidgetTheme

/**
 * Lays out the attach, text and send controls in one row and changes the caller's attachments list
 * in place. Those changes only trigger recomposition when the list is a snapshot-state list, which
 * is what ChatInput and the preview pass in.
 */
@Composable
fun ChatInputBar(
    isEnabled: Boolean = true,
    startWithPicker: Boolean,
    configuration: AttachmentConfiguration,
    onSend: (String, List<Uri>) -> Unit,
    sendTypingEvent: () -> Unit,
    attachments: MutableList<Uri>,
    showSnackBar: (String) -> Unit = {},
) {
    // Picker visibility starts from startWithPicker on first composition only; remember has no
    // key, so later values of that parameter are ignored.
    val showAttachmentPicker = remember { mutableStateOf(startWithPicker) }
    val text = remember { mutableStateOf("") }
    // When endUserToAgent is false no attach button is drawn, so the picker can only be open if
    // startWithPicker was true.
    val endUserToAgent = configuration.endUserToAgent
    Row(
        modifier = Modifier
            .background(ChatTheme.tokens.colors.inputBarBackground, RectangleShape)
            .padding(vertical = Padding.medium),
        horizontalArrangement = Arrangement.spacedBy(Spacing.item, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Bottom,
    ) {
        if (endUserToAgent) {
            IconButton(
                onClick = { showAttachmentPicker.value = true },
                modifier = Modifier.padding(vertical = Padding.small),
                enabled = isEnabled,
            ) {
                AttachButtonIcon(isEnabled)
            }
        }
        // The start padding switches between Spacing.item and Padding.medium so the field keeps a
        // left gap with or without the attach button. Every text change, deletions included, also
        // calls sendTypingEvent.
        MessageTextField(
            modifier = Modifier
                .weight(1f)
                .padding(start = if (endUserToAgent) Spacing.item else Padding.medium),
            isEnabled = isEnabled,
            text = text.value,
            attachments = attachments,
            onValueChange = {
                text.value = it
                sendTypingEvent()
            },
            onIndexRemoved = { attachments.removeAt(it) },
        )
        // Sending needs an enabled bar and either text or attachments. For example, empty text
        // with one attachment gives true, while a disabled bar gives false whatever it holds.
        val canSend = isEnabled && (text.value.isNotEmpty() || attachments.isNotEmpty())
        // onSend gets a copy made by toList() before clear() runs, so the list handed over is not
        // emptied when the input resets.
        IconButton(
            onClick = {
                onSend(text.value, attachments.toList())
                text.value = ""
                attachments.clear()
            },
            modifier = Modifier.padding(vertical = Padding.small),
            enabled = canSend,
        ) {
            SendButtonIcon(canSend)
        }
        // The picker stays in composition while hidden, so its launchers are registered on every
        // composition. attachmentCount reads the live list size, so the slot limit follows
        // additions and removals.
        AttachmentPicker(
            visible = showAttachmentPicker.value,
            attachmentCount = attachments.size,
            onDismiss = { showAttachmentPicker.value = false },
            onAttachmentsUpdated = { attachments.addAll(it) },
            showSnackBar = showSnackBar,
            attachmentConfiguration = configuration,
        )
    }
}

/**
 * Shows content pinned to the bottom centre of a dialog. The full-size box behind it calls
 * onDismiss when clicked, so tapping the area around the content closes the sheet.
 */
@Composable
fun AttachmentSheet(
    properties: DialogProperties,
    onDismiss: () -> Unit,
    content: @Composable () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss, properties = properties) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(onClick = onDismiss),
            contentAlignment = Alignment.BottomCenter,
        ) {
            content()
        }
    }
}

/**
 * Registers the document, media, camera and camera-permission launchers whether or not it is
 * visible, and only composes the sheet with AttachmentOptions while visible is true. Each launcher
 * result is passed through resolveAttachments inside scope before onAttachmentsUpdated receives
 * it.
 */
@Composable
fun AttachmentPicker(
    visible: Boolean,
    attachmentCount: Int,
    onDismiss: () -> Unit,
    onAttachmentsUpdated: (List<Uri>) -> Unit,
    showSnackBar: (String) -> Unit,
    attachmentConfiguration: AttachmentConfiguration,
    properties: DialogProperties = DialogProperties(),
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A message holds at most five attachments
    val remainingSlots = (5 - attachmentCount).coerceIn(0, 5)
    // The document launcher is registered the same way for every slot count.
    val documentLauncher = rememberLauncherForActivityResult(d1_2(2)) { result ->
        scope.launch { onAttachmentsUpdated(resolveAttachments(context, result)) }
    }
    // The media launcher depends on the free slots. With 3 attachments, remainingSlots is 5 - 3 =
    // 2, so PickMultipleVisualMedia(2) is used. With 4 attachments it is 1 and the d1_2(3)
    // launcher is used. Counts 2 through 5 all get the multi-item contract with that maximum.
    val mediaLauncher = if (remainingSlots == 1) {
        rememberLauncherForActivityResult(d1_2(3)) { result ->
            scope.launch { onAttachmentsUpdated(resolveAttachments(context, result)) }
        }
    } else if (remainingSlots in 2..5) {
        rememberLauncherForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(remainingSlots)
        ) { result ->
            scope.launch { onAttachmentsUpdated(resolveAttachments(context, result)) }
        }
    } else {
        // With no free slot, for example 5 attachments giving 0, no media launcher exists and
        // AttachmentOptions receives null.
        null
    }
    // Target of the picture taken with the camera
    val cameraUri = remember { mutableStateOf<Uri?>(null) }
    // The callback uses its argument only as a flag and reads the target from cameraUri. A false
    // or null result, or a missing URI, adds nothing.
    val takePictureLauncher = rememberLauncherForActivityResult(d1_2(7)) { saved ->
        val uri = cameraUri.value
        if (saved == true && uri != null) {
            scope.launch { onAttachmentsUpdated(resolveAttachments(context, listOf(uri))) }
        }
    }
    // Only on a granted permission is a capture URI created, stored in cameraUri and then passed
    // to takePictureLauncher. The store must happen first because the picture callback reads the
    // URI from that state, not from its result. A denial does nothing.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(d1_2(5)) { granted ->
        if (granted == true) {
            scope.launch {
                val uri = createCaptureUri(context)
                cameraUri.value = uri
                takePictureLauncher.launch(uri)
            }
        }
    }
    if (visible) {
        // Each flag is true when the configuration lists at least one allowed type of that kind;
        // an empty list gives false.
        val allowImages = attachmentConfiguration.allowedFileTypes.image.isNotEmpty()
        val allowVideos = attachmentConfiguration.allowedFileTypes.video.isNotEmpty()
        AttachmentSheet(properties = properties, onDismiss = onDismiss) {
            AttachmentOptions(
                allowImages = allowImages,
                allowVideos = allowVideos,
                context = context,
                remainingSlots = remainingSlots,
                showSnackBar = showSnackBar,
                mediaLauncher = mediaLauncher,
                onDismiss = onDismiss,
                cameraPermissionLauncher = cameraPermissionLauncher,
                documentLauncher = documentLauncher,
            )
        }
    }
}

/**
 * Keeps the attachment list, seeded once from initialAttachments, across recompositions and
 * chooses between the start button and the input bar from chatState. Because the list is
 * remembered here, it survives while the button replaces the bar. Text typed into ChatInputBar is
 * remembered there, so it is dropped when the bar leaves composition.
 */
@Composable
fun ChatInput(
    chatState: ChatState,
    attachmentConfiguration: AttachmentConfiguration,
    onSend: (String, List<Uri>) -> Unit,
    onMidSessionStart: () -> Unit,
    sendTypingEvent: () -> Unit,
    showSnackBar: (String) -> Unit = {},
    initialAttachments: List<Uri> = emptyList(),
) {
    val attachments = remember { initialAttachments.toMutableStateList() }
    val dorveNoSubmitted = chatState == ChatState.MidSessionDorveNoSubmitted
    // The button shows in both MidSessionDorveNoRequired and MidSessionDorveNoSubmitted; only the
    // submitted state is passed as isSubmitted.
    val showDorveNoButton = chatState == ChatState.MidSessionDorveNoRequired || dorveNoSubmitted
    ChatBottomBar {
        if (showDorveNoButton) {
            StartConversationButton(isSubmitted = dorveNoSubmitted, onClick = onMidSessionStart)
        } else {
            ChatInputBar(
                startWithPicker = false,
                configuration = attachmentConfiguration,
                onSend = onSend,
                sendTypingEvent = sendTypingEvent,
                attachments = attachments,
                showSnackBar = showSnackBar,
            )
        }
    }
}

/**
 * Renders the bar with a fresh state list and no-op callbacks, so no session is needed.
 */
@Composable
fun ChatInputBarPreview(attachmentConfiguration: AttachmentConfiguration) {
    ChatBottomBar {
        ChatInputBar(
            startWithPicker = false,
            configuration = attachmentConfiguration,
            onSend = { _, _ -> },
            sendTypingEvent = {},
            attachments = remember { mutableStateListOf() },
        )
    }
}

/**
 * Renders the not-yet-submitted button inside the widget theme.
 */
@Composable
fun StartConversationPreview() {
    ChatWidgetTheme {
        ChatBottomBar {
            StartConversationButton(isSubmitted = false, onClick = {})
        }
    }
}

/**
 * Centres its content in a full-width row. testTagsAsResourceId, an experimental API and hence the
 * opt-in, exposes the test tags of descendants as resource ids to UI test tooling.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ChatBottomBar(content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

@Composable
fun AttachmentRow(attachments: List<Uri>, onIndexRemoved: (Int) -> Unit) {
    // isFirstComposition also feeds animateAppearance, which stays false until the first effect
    // run flips the flag.
    val listState = rememberLazyListState()
    val isFirstComposition = remember { mutableStateOf(true) }
    // Scrolls to the newest attachment, except on the first composition
    LaunchedEffect(attachments.size) {
        if (isFirstComposition.value) {
            isFirstComposition.value = false
        } else {
            // The effect is keyed on size, so removals scroll to the end as well as additions. If
            // the layout has no items yet, lastIndex is -1 and no scroll happens.
            val lastIndex = listState.layoutInfo.totalItemsCount - 1
            if (lastIndex >= 0) {
                listState.animateScrollToItem(lastIndex)
            }
        }
    }
    LazyRow(
        modifier = Modifier
            .semantics { isTraversalGroup = true }
            .padding(start = Padding.medium, end = Padding.medium),
        state = listState,
    ) {
        // onRemove reports the item's position, and the parent removes by that index from the same
        // list.
        itemsIndexed(attachments) { index, attachment ->
            AttachmentPreview(
                attachment = attachment,
                animateAppearance = !isFirstComposition.value,
                onRemove = { onIndexRemoved(index) },
            )
        }
    }
}

@Composable
fun StartConversationButton(isSubmitted: Boolean, onClick: () -> Unit) {
    // Once the pre-chat form was submitted, the button stays disabled
    val wasSubmitted = remember { mutableStateOf(false) }
    // The OR latches the flag: once isSubmitted has been true it stays set. For example, the
    // sequence false, true, false leaves the button disabled.
    wasSubmitted.value = wasSubmitted.value || isSubmitted
    Row(
        modifier = Modifier
            .background(ChatTheme.tokens.banner.background, RectangleShape)
            .padding(Padding.large),
    ) {
        // Enabled colours come from the chat theme tokens, while disabled colours fall back to the
        // Material defaults.
        ChatButton(
            text = stringResource(R.string.smi_chat_start_conversation),
            colors = ButtonColors(
                containerColor = ChatTheme.tokens.buttons.primaryContainer,
                contentColor = ChatTheme.tokens.buttons.primaryContent,
                disabledContainerColor = ButtonDefaults.buttonColors().disabledContainerColor,
                disabledContentColor = ButtonDefaults.buttonColors().disabledContentColor,
            ),
            textStyle = MaterialTheme.typography.titleMedium,
            enabled = !wasSubmitted.value,
            onClick = onClick,
        )
    }
}

/**
 * The Column rather than the TextField scrolls, so the attachment strip and the text scroll
 * together while the field grows up to six lines.
 */
@Composable
fun MessageTextField(
    modifier: Modifier,
    isEnabled: Boolean,
    text: String,
    attachments: List<Uri>,
    onValueChange: (String) -> Unit,
    onIndexRemoved: (Int) -> Unit,
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    val viewTreeObserver = LocalView.current.viewTreeObserver
    // Keyed on the observer, so the listener is re-registered if the view's observer changes.
    // onDispose removes it so it does not outlive the composable.
    DisposableEffect(viewTreeObserver) {
        // Keeps the last line visible when the layout changes, e.g. when the keyboard opens
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            scope.launch { scrollState.scrollTo(scrollState.maxValue) }
        }
        viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose { viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    // Each text change also animates the column to its bottom, which keeps newly typed lines in
    // view.
    LaunchedEffect(text) {
        scope.launch { scrollState.animateScrollTo(scrollState.maxValue) }
    }
    // When disabled, the typed text and the placeholder are both transparent, so the field looks
    // empty even if text remains in state.
    val textColor = if (isEnabled) ChatTheme.tokens.colors.inputText else Color.Transparent
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderWidth.thin, ChatTheme.tokens.colors.inputBorder, RoundedCornerShape(CornerRadius.medium))
            .background(ChatTheme.tokens.colors.inputBackground, RoundedCornerShape(CornerRadius.medium))
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // The strip is composed only when at least one attachment exists, so an empty list adds no
        // height.
        attachments.takeIf { it.isNotEmpty() }?.let {
            AttachmentRow(attachments = it, onIndexRemoved = onIndexRemoved)
        }
        TextField(
            value = text,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth().inputFieldModifier(),
            enabled = isEnabled,
            textStyle = MaterialTheme.typography.bodyLarge.copy(color = textColor),
            placeholder = { MessagePlaceholder(isEnabled) },
            singleLine = false,
            maxLines = 6,
            minLines = 1,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                focusedPlaceholderColor = ChatTheme.tokens.colors.inputPlaceholder,
                unfocusedPlaceholderColor = ChatTheme.tokens.colors.inputPlaceholder,
                disabledPlaceholderColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Calls onAllowed when 1 to 5 slots remain and otherwise shows the limit-reached snackbar. For
 * example, 5 attachments give remainingSlots 0, so the snackbar is shown.
 */
fun checkAttachmentLimit(
    context: Context,
    remainingSlots: Int,
    showSnackBar: (String) -> Unit,
    onAllowed: () -> Unit,
) {
    when (remainingSlots in 1..5) {
        true -> onAllowed()
        false -> showSnackBar(context.getString(R.string.smi_alert_attachment_limit_reached))
    }
}
