/*
 * Deferred step run by DestructiveCallback.runSafely. Kind 0 logs and forwards onCreate to the
 * delegate, and any other kind logs and forwards onOpen, both on the stored database.
 */
package app.database3

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.logging.Level

class LifecycleCallback(
    private val callback: DestructiveCallback,
    val database: SupportSQLiteDatabase,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if(kind == 0) {
            val level = Level.INFO
            callback.log(level, "onCreate")
            callback.delegate.onCreate(database)
        } else {
            val level = Level.INFO
            callback.log(level, "onOpen")
            callback.delegate.onOpen(database)
        }
    }
}
