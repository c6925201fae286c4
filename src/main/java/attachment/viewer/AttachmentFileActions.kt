package attachment.viewer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import app.cache.saveMediaInBackground
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset

/**
 * Saves the attachment's local file into shared storage (Pictures for images, Downloads for other
 * files). An asset without a local file is not saved. True when the file was saved.
 */
suspend fun saveAttachment(context: Context, asset: FileAsset?): Boolean {
    val file = asset?.file
    if (file == null || !file.isFile) {
        AttachmentViewerRoute.logger.warning("Attachment ${asset?.id} has no local file to save")
        return false
    }
    return saveMediaInBackground(context, file) != null
}

/**
 * Opens the system share sheet for the attachment: its local file (through the app's
 * FileProvider, authority "<package>.fileprovider") or, without one, its url as text.
 */
fun shareAttachment(asset: FileAsset?, context: Context) {
    if (asset == null) return
    val file = asset.file
    val intent = Intent(Intent.ACTION_SEND)
    if (file != null && file.isFile) {
        val uri: Uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: IllegalArgumentException) {
            AttachmentViewerRoute.logger.warning("Attachment file cannot be shared: " + e.message)
            return
        }
        intent.type = asset.fileMimeType
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    } else if (asset.url != null) {
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, asset.url)
    } else {
        return
    }
    asset.name?.let { intent.putExtra(Intent.EXTRA_TITLE, it) }
    val chooser = Intent.createChooser(intent, asset.name)
    if (context !is android.app.Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        context.startActivity(chooser)
    } catch (e: ActivityNotFoundException) {
        AttachmentViewerRoute.logger.warning("No app can share the attachment: " + e.message)
    }
}
