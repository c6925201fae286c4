// z.c_2: the minifier's merge of several of the app's suspend lambdas, picked by kind. Written: kind 2,
// a file copied into the chat's file storage under its own name (SuspendWorker variant 10).
@file:Suppress("ClassName")

package z

import java.io.File
import kotlin.coroutines.Continuation
import storage.FileStorage

/**
 * The FileStorage comes in a and the file in b; kind chooses the branch that invoke runs.
 */
class c_2(
    private val a: Any?,
    private val b: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(p: Any?): Any? = when (kind) {
        // Creates the storage directory if it is missing, then copies the file under its own name.
        // An existing file with that name is replaced, and the copied File is returned.
        2 -> {
            val source = b as File
            source.copyTo(File((a as FileStorage).directory.apply { mkdirs() }, source.name), overwrite = true)
        }
        else -> throw IllegalStateException("z.c_2 kind $kind is not written yet")
    }
}
