/*
 * Builds the chat input's attachment pieces: the button icons and the placeholder, the preview of
 * a picked attachment, the sheet of attachment choices, and two IO helpers. Each row of the sheet
 * goes through checkAttachmentLimit, then closes the sheet and launches the camera permission
 * request, the visual media picker or the document picker. The results come back through
 * resolveAttachments, which flattens any picker result into distinct URIs and tries to keep a
 * persistent read grant. createCaptureUri makes the empty target a camera capture writes into: a
 * cache file shared through FileProvider, or a MediaStore entry when no provider is declared.
 */
package chat.attachment

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import coil3.compose.AsyncImage
import com.supersportbet.sa.R
import dimens.CornerRadius
import dimens.Padding
import dimens.Spacing
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import theme.ChatTheme

/** Size of an attachment thumbnail in the input field. */
private val PreviewSize = 64.dp

/** The attach button's icon, in the accent colour while attaching is possible. */
@Composable
fun AttachButtonIcon(isEnabled: Boolean) {
    // When disabled, the icon borrows the input placeholder colour, so it matches the empty
    // field's hint.
    Icon(
        imageVector = Icons.Filled.AttachFile,
        contentDescription = stringResource(R.string.smi_action_attach),
        tint = if (isEnabled) ChatTheme.tokens.buttons.primaryContainer else ChatTheme.tokens.colors.inputPlaceholder,
    )
}

/** The send button's icon, in the accent colour while there is something to send. */
@Composable
fun SendButtonIcon(canSend: Boolean) {
    // Uses the same two colours as the attach icon, keyed on canSend.
    Icon(
        imageVector = Icons.AutoMirrored.Filled.Send,
        contentDescription = stringResource(R.string.smi_action_send),
        tint = if (canSend) ChatTheme.tokens.buttons.primaryContainer else ChatTheme.tokens.colors.inputPlaceholder,
    )
}

/**
 * The hint of the empty message field. The field draws it transparent while input is disabled, so
 * it is then also hidden from accessibility services.
 */
@Composable
fun MessagePlaceholder(isEnabled: Boolean) {
    // Uses bodyLarge from the MaterialTheme in scope, not a chat token. An empty
    // clearAndSetSemantics block drops the text from the semantics tree.
    Text(
        text = stringResource(R.string.smi_chat_input_placeholder),
        style = MaterialTheme.typography.bodyLarge,
        modifier = if (isEnabled) Modifier else Modifier.clearAndSetSemantics {},
    )
}

/**
 * A picked attachment in the input field: an image thumbnail, or the file-type icon for other
 * files, with a button that removes it. New attachments scale in when [animateAppearance] is set.
 */
@Composable
fun AttachmentPreview(attachment: Uri, animateAppearance: Boolean, onRemove: () -> Unit) {
    val context = LocalContext.current
    // getType queries the content provider, so it is remembered per URI and repeated only when the
    // attachment changes; null means the provider reported no type.
    val mimeType = remember(attachment) { context.contentResolver.getType(attachment) }
    // Starting invisible with a visible target makes AnimatedVisibility play the enter animation
    // on first composition; when animateAppearance is false, the preview starts visible and
    // appears at once. The state is remembered without a key, so later changes to the flag have no
    // effect.
    val visibleState = remember { MutableTransitionState(!animateAppearance).apply { targetState = true } }
    AnimatedVisibility(visibleState = visibleState, enter = fadeIn() + scaleIn()) {
        Box(modifier = Modifier.padding(top = Padding.small, end = Spacing.item).size(PreviewSize)) {
            val shape = RoundedCornerShape(CornerRadius.medium)
            // An unknown type (null) is treated as an image, so Coil still tries to load it.
            if (mimeType == null || mimeType.startsWith("image/")) {
                AsyncImage(
                    model = attachment,
                    contentDescription = stringResource(R.string.smi_image_preview_accessibility),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.matchParentSize().clip(shape),
                )
            } else {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .clip(shape)
                        .background(ChatTheme.tokens.colors.inputBarBackground),
                    contentAlignment = Alignment.Center,
                ) {
                    // The icon is half the preview, 32 dp. In this branch mimeType is non-null and
                    // is passed for both type arguments, with the current composer.
                    AttachmentIcons.showFileTypeIcon(Modifier.size(PreviewSize / 2), mimeType, mimeType, currentComposer, 0)
                }
            }
            // Drawn after the thumbnail, so it sits on top in the top-end corner. Padding comes
            // before size, so only the inset 20 dp circle takes taps.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(R.string.smi_action_remove_attachment),
                tint = ChatTheme.tokens.buttons.primaryContent,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(Padding.small)
                    .size(20.dp)
                    .background(ChatTheme.tokens.buttons.primaryContainer, CircleShape)
                    .clickable(onClick = onRemove),
            )
        }
    }
}

/**
 * The attachment picker's choices: take a photo (when images are allowed), pick photos or videos
 * from the library (when either is allowed), pick files, or cancel. Each choice first checks the
 * attachment limit ([remainingSlots]), closes the sheet and then starts its launcher: the camera
 * permission request (the camera opens once it is granted), the visual media picker (absent when
 * no slot is left) or the document picker.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AttachmentOptions(
    allowImages: Boolean,
    allowVideos: Boolean,
    context: Context,
    remainingSlots: Int,
    showSnackBar: (String) -> Unit,
    mediaLauncher: ActivityResultLauncher<*>?,
    onDismiss: () -> Unit,
    cameraPermissionLauncher: ActivityResultLauncher<Any?>,
    documentLauncher: ActivityResultLauncher<Any?>,
) {
    // Allowing both images and videos gives ImageAndVideo, videos alone give VideoOnly, and every
    // other case falls back to ImageOnly.
    val mediaType = when {
        allowImages && allowVideos -> ActivityResultContracts.PickVisualMedia.ImageAndVideo
        allowVideos -> ActivityResultContracts.PickVisualMedia.VideoOnly
        else -> ActivityResultContracts.PickVisualMedia.ImageOnly
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                ChatTheme.tokens.colors.inputBarBackground,
                RoundedCornerShape(topStart = CornerRadius.medium, topEnd = CornerRadius.medium),
            )
            // Taps on the sheet itself must not reach the dismissing background behind it.
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {}
            .padding(vertical = Padding.medium),
    ) {
        // The camera yields a photo, so this row needs images to be allowed.
        if (allowImages) {
            AttachmentOptionRow(R.drawable.smi_action_take_photo, stringResource(R.string.smi_action_take_photo)) {
                // Inside the block handed to checkAttachmentLimit, the sheet closes before the
                // launcher starts, so it is gone when the system UI opens.
                checkAttachmentLimit(context, remainingSlots, showSnackBar) {
                    onDismiss()
                    // Only the CAMERA permission request starts here; opening the camera is left
                    // to this launcher's result handling.
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
        if (allowImages || allowVideos) {
            AttachmentOptionRow(R.drawable.smi_action_attach_photo, stringResource(R.string.smi_action_attach_photo)) {
                checkAttachmentLimit(context, remainingSlots, showSnackBar) {
                    // When mediaLauncher is null, the safe call skips the launch: the sheet still
                    // closes, but no picker opens.
                    onDismiss()
                    (mediaLauncher as ActivityResultLauncher<PickVisualMediaRequest>?)
                        ?.launch(PickVisualMediaRequest(mediaType))
                }
            }
        }
        // The file row is offered whatever the image and video flags are.
        AttachmentOptionRow(R.drawable.smi_action_attach_file, stringResource(R.string.smi_action_attach_file)) {
            checkAttachmentLimit(context, remainingSlots, showSnackBar) {
                onDismiss()
                documentLauncher.launch(arrayOf("*/*"))
            }
        }
        // Cancel only closes the sheet; it goes through no limit check.
        Text(
            text = stringResource(R.string.smi_action_cancel),
            style = MaterialTheme.typography.titleMedium,
            color = ChatTheme.tokens.buttons.primaryContainer,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onDismiss)
                .padding(horizontal = Padding.large, vertical = Padding.medium),
        )
    }
}

/** One choice of the attachment picker: its icon and label, tappable across the full width. */
@Composable
private fun AttachmentOptionRow(iconRes: Int, label: String, onClick: () -> Unit) {
    // clickable comes before padding, so the whole padded row takes the tap, not just the icon and
    // label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = Padding.large, vertical = Padding.medium),
        horizontalArrangement = Arrangement.spacedBy(Padding.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has no description because the label beside it already names the action.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = ChatTheme.tokens.buttons.primaryContainer,
            modifier = Modifier.size(24.dp),
        )
        Text(text = label, style = MaterialTheme.typography.bodyLarge, color = ChatTheme.tokens.colors.inputText)
    }
}

/**
 * The content URIs a picker returned: none (cancelled), one or several. Picked documents keep
 * their read grant across restarts where the provider offers one, so they can still be uploaded
 * after the picker is gone.
 */
suspend fun resolveAttachments(context: Context, result: Any?): List<Uri> = withContext(Dispatchers.IO) {
    // A single Uri, a collection or an array is accepted, and non-Uri elements are dropped. Any
    // other result, such as null on cancel, gives an empty list. distinct removes repeats and
    // keeps the first order.
    val uris = when (result) {
        is Uri -> listOf(result)
        is Collection<*> -> result.filterIsInstance<Uri>()
        is Array<*> -> result.filterIsInstance<Uri>()
        else -> emptyList()
    }.distinct()
    for (uri in uris) {
        try {
            // A grant is requested for every URI. A URI without a persistable grant throws
            // SecurityException, which is caught below.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (e: SecurityException) {
            // Not a persistable grant (e.g. media picker or camera results): the temporary grant
            // is used.
        }
    }
    // The list is returned whether or not any grant was kept.
    uris
}

/**
 * A new, empty target for a photo taken with the camera: a file in the app's cache shared through
 * the app's FileProvider (authority "<package>.fileprovider"), or, where the app declares no such
 * provider, a new entry in the device's picture collection.
 */
suspend fun createCaptureUri(context: Context): Uri = withContext(Dispatchers.IO) {
    val directory = File(context.cacheDir, "smi_captures").apply { mkdirs() }
    // createTempFile picks a unique capture_*.jpg name, so repeated captures get distinct files.
    val file = File.createTempFile("capture_", ".jpg", directory)
    try {
        // getUriForFile throws IllegalArgumentException when no provider with this authority
        // covers the file, which sends control to the MediaStore fallback.
        FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    } catch (e: IllegalArgumentException) {
        // The temp file that no URI will point to is removed before the fallback.
        file.delete()
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        // insert returns null when no row can be created; that becomes an IllegalStateException
        // for the caller.
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IllegalStateException("No place to store a camera picture")
    }
}
