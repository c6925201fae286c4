/*
 * Copies a file into shared storage through the media store, and holds the logger that the other
 * attachment helpers write to.
 */
package files

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import java.io.File
import java.util.logging.Logger

/** Logger of the attachment file helpers. */
val logger: Logger = Logger.getLogger("files")

/**
 * Saves a copy of [file] through the media store (Android 10 and later): images into the image
 * collection, everything else into Downloads, under the relative path [directory] (an
 * Environment.DIRECTORY_* name). Returns the new item's Uri, or null if the store gave none.
 */
@RequiresApi(Build.VERSION_CODES.Q)
fun saveToMediaStore(context: Context, isImage: Boolean, file: File, mimeType: String?, directory: String): Uri? {
    val resolver = context.applicationContext.contentResolver
    val collection = if (isImage) {
        MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    } else {
        MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
    }
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        if (mimeType != null) put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
        // Marked pending so that other apps don't see the item until its bytes are written.
        put(MediaStore.MediaColumns.IS_PENDING, 1)
    }
    // If the store refuses the insert, nothing is written and null comes back.
    val uri = resolver.insert(collection, values) ?: return null
    resolver.openOutputStream(uri)?.use { out ->
        file.inputStream().use { it.copyTo(out) }
    }
    // Cleared so the update changes only IS_PENDING and does not write the name, type or path
    // again.
    values.clear()
    // Setting 0 publishes the finished item.
    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
    resolver.update(uri, values, null, null)
    return uri
}
