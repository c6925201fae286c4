// Names under which app.conversation.AttachmentScreensKt calls the attachment viewer's pages
// (attachment.viewer.AttachmentContent). onZoomChange is told whether the page is unzoomed.
package viewer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import attachment.viewer.AttachmentContent
import java.io.File

/**
 * Turns the reported float into a Boolean, true only when it is exactly 1f: 1.0 gives true and 1.5
 * gives false. A null modifier becomes the empty Modifier.
 */
@Composable
fun showImageFile(modifier: Modifier?, file: File, onZoomChange: (Boolean) -> Unit, onClick: () -> Unit, description: String?) =
    AttachmentContent.showImage(modifier ?: Modifier, file, { onZoomChange(it == 1f) }, onClick, description)

/**
 * Uses the same zoom mapping, and the PDF page always gets the empty Modifier.
 */
@Composable
fun showPdf(file: File, onZoomChange: (Boolean) -> Unit, onClick: () -> Unit, description: String?) =
    AttachmentContent.showPdf(Modifier, file, { onZoomChange(it == 1f) }, onClick, description)
