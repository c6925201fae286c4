/*
 * Wraps a SupportSQLiteOpenHelper callback, logging each lifecycle event tagged with the database
 * name and forwarding it to the delegate. Create, upgrade, downgrade and open run through
 * runSafely, wrapped in LifecycleCallback or MigrationAction, which call back into log and
 * delegate. Configure and corruption are forwarded directly. If a wrapped step throws while the
 * database version is at least destructiveVersion, onCorruption is called before the exception is
 * rethrown.
 */
package app.database3

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.logging.Level
import java.util.logging.Logger

class DestructiveCallback(
    private val name: String?,
    private val destructiveVersion: Int,
    val delegate: SupportSQLiteOpenHelper.Callback,
) : SupportSQLiteOpenHelper.Callback(delegate.version) {

    /**
     * Public so the action classes can log through it; with name "chat.db", the message onCreate
     * is logged as "[chat.db] onCreate".
     */
    fun log(level: Level, message: String) {
        logger.log(level, "[$name] $message")
    }

    // A failure on a database at or above the destructive version is handed to onCorruption before rethrowing
    fun runSafely(db: SupportSQLiteDatabase, action: () -> Any) {
        try {
            action()
        } catch (e: Exception) {
            // With destructiveVersion 3 and db.version 5, onCorruption runs and the exception
            // still propagates; with db.version 2 the exception is only logged and rethrown.
            if (db.version >= destructiveVersion) {
                log(Level.WARNING, "Falling back to onCorruption callback: $e")
                onCorruption(db)
                throw e
            } else {
                log(Level.WARNING, "Throwing exception: $e")
                throw e
            }
        }
    }


    override fun onConfigure(db: SupportSQLiteDatabase) {
        log(Level.INFO, "onConfigure")
        delegate.onConfigure(db)
    }

    override fun onCreate(db: SupportSQLiteDatabase) {
        runSafely(db, LifecycleCallback(
            kind = 0,
            callback = this,
            database = db
        ))
    }

    override fun onUpgrade(
        db: SupportSQLiteDatabase,
        oldVersion: Int,
        newVersion: Int,
    ) {
        runSafely(db, MigrationAction(
            kind = 1,
            callback = this,
            database = db,
            oldVersion = oldVersion,
            newVersion = newVersion,
        ))
    }

    override fun onDowngrade(
        db: SupportSQLiteDatabase,
        oldVersion: Int,
        newVersion: Int,
    ) {
        runSafely(db, MigrationAction(
            kind = 0,
            callback = this,
            database = db,
            oldVersion = oldVersion,
            newVersion = newVersion,
        ))
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        runSafely(db, LifecycleCallback(
            kind = 1,
            callback = this,
            database = db
        ))
    }

    override fun onCorruption(db: SupportSQLiteDatabase) {
        log(Level.WARNING, "onCorruption")
        delegate.onCorruption(db)
    }


    /**
     * Although it is declared after the methods, it is initialized during construction, so it is
     * set before any callback can call log.
     */
    private val logger: Logger = Logger.getLogger("DestructiveCallback")
}
