package app.cache

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.conversation3.SdkInfo
import files.logger
import files.saveToMediaStore
import java.io.File
import java.util.logging.Level
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import media.ensureDirectory
import media.getMimeType
import storage.saveToPublicDirectory

/**
 * Returns saveMedia's Uri, null when the save failed (failures are logged inside saveMedia).
 */
suspend fun saveMediaInBackground(context: Context, file: File): Uri? {
    return withContext(Dispatchers.IO) { saveMedia(context, file) }
}

/**
 * Returns null on any exception, so callers cannot tell a failed save from one that produced no
 * Uri.
 */
suspend fun saveMedia(context: Context, file: File): Uri? {
    return try {
        ensureDirectory(context.applicationContext.filesDir.toString() + "/smi/")
        val mimeType = getMimeType(file)
        // A file with an unknown MIME type counts as a non-image and goes to Downloads. For
        // example, "image/png" goes to Pictures.
        val isImage = mimeType?.startsWith("image/") ?: false
        val directory = if (isImage) Environment.DIRECTORY_PICTURES else Environment.DIRECTORY_DOWNLOADS
        // Android 10 and later save through the media store, older versions write the file directly.
        if (SdkInfo.sdkInt >= 29) {
            saveToMediaStore(context, isImage, file, mimeType, directory)
        } else {
            saveToPublicDirectory(directory, file)
        }
    } catch (e: Exception) {
        logger.log(Level.WARNING, "Save media failed: " + e.message)
        null
    }
}
