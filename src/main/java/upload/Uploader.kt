/*
 * A fun interface, so a suspend lambda taking context, URI and destination can serve as an
 * Uploader.
 */
package upload

import android.content.Context
import android.net.Uri

/** Uploads one picked file to a destination; CoroutineBody's last variant runs one upload per URI at once. */
fun interface Uploader {
    suspend fun upload(context: Context, uri: Uri, destination: String): Any?
}
