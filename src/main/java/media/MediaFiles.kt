/*
 * Two file helpers: one creates a directory path on demand, the other maps a file's extension to a
 * MIME type through Android's MimeTypeMap.
 */
package media

import android.webkit.MimeTypeMap
import java.io.File

/** Creates the directory at [path] (and its parents) if it does not exist yet. */
fun ensureDirectory(path: String) {
    val dir = File(path)
    // Any existing path, even a plain file, counts as present, so nothing is created.
    if (!dir.exists()) dir.mkdirs()
}

/** The MIME type for [file]'s extension (e.g. "image/png"), or null when the extension is unknown. */
fun getMimeType(file: File): String? {
    // The extension is the text after the last dot, lowercased: "Photo.JPG" gives "jpg",
    // "a.tar.gz" gives "gz"; a dotless name returns null before any lookup.
    val extension = file.extension.lowercase()
    if (extension.isEmpty()) return null
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
}
