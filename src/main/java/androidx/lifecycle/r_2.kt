// androidx.lifecycle.r_2: the minifier's merge of several of the app's suspend lambdas, picked by
// kind. Written: kind 16, the camera file (a new file of the given name in the app's cache, shared
// through the app's FileProvider, as SuspendableTask kind 10 launches the camera on it), and kind
// 21, a file of the chat's attachment storage by name (SuspendWorker).
@file:Suppress("ClassName")

package androidx.lifecycle

import android.content.Context
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import kotlin.coroutines.Continuation
import storage.FileStorage

/**
 * Two captures whose types depend on kind; the continuation is not kept, and both written kinds
 * ignore the argument p.
 */
class r_2(
    private val a: Any?,
    private val b: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p: Any?): Any? = when (kind) {
        16 -> {
            val context = a as Context
            try {
                // Placed in the app's cache directory; createNewFile leaves an existing file of
                // that name in place, and its boolean result is ignored.
                val file = File(context.cacheDir, b as String)
                file.createNewFile()
                // The authority is the package name plus .fileprovider, which must match a
                // provider declared in the manifest for getUriForFile to succeed.
                FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            } catch (e: IOException) {
                // An I/O failure creating the file yields null instead of a URI.
                null
            }
        }
        // The directory and its parents are created on each call, but only the File object is
        // built, not the file.
        21 -> File((a as FileStorage).directory.apply { mkdirs() }, b as String)
        else -> throw IllegalStateException("androidx.lifecycle.r_2 kind $kind is not written yet")
    }
}
