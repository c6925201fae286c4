package attachment.viewer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.io.File

/** The transcript viewer's page (app/cache/TranscriptUi.kt): the pages of the PDF [file], described by [title]. */
@Composable
fun AttachmentContent(modifier: Modifier, file: File, title: String) =
    AttachmentContent.showPdf(modifier, file, contentDescription = title)
