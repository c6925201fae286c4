// Names under which app.conversation.AttachmentScreensKt calls the chat's attachment icons.
package attachment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import chat.attachment.AttachmentIcons

/** The icon of a file's type ([mimeType]), for files the viewer can't show. */
@Composable
fun showFileTypeIcon(modifier: Modifier, mimeType: String, description: String) =
    AttachmentIcons.showFileTypeIcon(modifier, mimeType, description, currentComposer, 0)
