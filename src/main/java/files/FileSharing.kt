/*
 * Shares a file through the system chooser with a read grant on its provider Uri. Failures end in
 * a logged warning, not an exception.
 */
package files

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File
import media.getMimeType

/**
 * Opens the system share sheet, titled [title], for [file] (in the app's cache, shared through the
 * app's FileProvider, authority "<package>.fileprovider").
 */
fun Context.shareFile(file: File, title: String) {
    val uri = try {
        FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
    } catch (e: IllegalArgumentException) {
        // A file outside the provider's configured paths makes getUriForFile throw, so nothing is
        // shared.
        return logger.warning("File cannot be shared: " + e.message)
    }
    val intent = Intent(Intent.ACTION_SEND).setType(getMimeType(file) ?: "*/*")
        .putExtra(Intent.EXTRA_STREAM, uri)
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    val chooser = Intent.createChooser(intent, title)
    // When the context is not an Activity, startActivity needs a new task or it throws.
    if (this !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(chooser)
    } catch (e: ActivityNotFoundException) {
        logger.warning("No app can share the file: " + e.message)
    }
}
