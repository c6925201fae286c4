// Moved unchanged from BackgroundTask.kt: its kind 9, OkHttp's DiskLruCache cleanup (its lock,
// journal, size and rebuild are private to OkHttp; app.cache.DiskLruCache is no class of the tree),
// and the last kind, Compose foundation's text classification session (PlatformSelectionBehaviorsImpl,
// internal). left-out.txt lists this file.
package app.background

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import app.cache.DiskLruCache
import app.text.TextClassifierSession
import java.io.IOException
import okio.blackholeSink
import okio.buffer

/**
 * taskId 9 runs the cache cleanup and every other id opens a text classification session; param is
 * cast to the type its branch expects, so a mismatched id and object make the cast throw
 * ClassCastException.
 */
private fun BackgroundTaskOtherKinds(taskId: Int, param: Any): Any {
        when (taskId) {
            9 -> {
                param as DiskLruCache

                // The checks and both repair steps run under the cache's own lock, so no other
                // holder of param.lock sees a half-rebuilt journal or a cache mid-trim.
                synchronized(param.lock) {
                    // Nothing is done for a cache that is not yet initialized or already closed.
                    if (!param.initialized || param.closed) {
                        return Unit
                    }
                    try {
                        // The rebuild is attempted on every run that passes the check above,
                        // before and independently of the size test.
                        param.rebuildJournal()
                    } catch (e: IOException) {
                        // A failed rebuild is only flagged; the trim below still runs.
                        param.journalBroken = true
                    }

                    try {
                        // Trimming starts only once size reaches 2000; below that the cache is
                        // left as is.
                        if (param.size >= 2000) {
                            param.trimToSize()
                        }
                    } catch (e: IOException) {
                        // This flag and journalBroken are set independently, so one run can leave
                        // both set.
                        param.trimFailed = true
                        // After a failed trim, journal writes go to a sink that discards them.
                        param.journal = blackholeSink().buffer()
                    }
                }
                return Unit
            }
            else -> {
                param as TextClassifierSession

                val context = param.context
                val type = param.type
                // The manager is looked up on every call; nothing besides the new session is
                // stored on param.
                val value = context.getSystemService(TextClassificationManager::class.java)
                // The widget type follows the enum constant's declaration position, so reordering
                // that enum's constants changes which string is chosen.
                val ordinal = type.ordinal
                val widgetType: String
                // Only ordinals 0 and 1 are mapped; any other ordinal throws
                // NoWhenBranchMatchedException instead of picking a widget type.
                if (ordinal == 0) {
                    widgetType = "edittext"
                } else {
                    if (ordinal != 1) {
                        throw NoWhenBranchMatchedException()
                    }
                    widgetType = "textview"
                }

                // The session is stored on param and also returned, so this is the only branch
                // whose result is not Unit.
                val it = value.createTextClassificationSession(TextClassificationContext.Builder(context.packageName, widgetType).build())
                param.textClassificationSession = it
                return it
            }
        }
}
