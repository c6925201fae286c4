/*
 * Deferred step for runSafely. Kind 0 forwards onDowngrade and kind 1 forwards onUpgrade to the
 * DestructiveCallback's delegate with the stored versions, returning Unit after logging.
 */
package app.database3

import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.logging.Level

class MigrationAction(
    private val callback: Any,
    val database: Any,
    val oldVersion: Int,
    val newVersion: Int,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        if(kind == 0) {
            val dc = callback as DestructiveCallback
            val db = database as SupportSQLiteDatabase
            val level = Level.INFO
            dc.log(level, "onDowngrade")
            dc.delegate.onDowngrade(db, oldVersion, newVersion)
        } else if(kind == 1) {
            val dc = callback as DestructiveCallback
            val db = database as SupportSQLiteDatabase
            val level = Level.INFO
            dc.log(level, "onUpgrade")
            dc.delegate.onUpgrade(db, oldVersion, newVersion)
        } else {
            // Any other kind treats callback as ju.n_2 and database as a CharSequence and returns
            // a message. With oldVersion 2 and newVersion 3 it takes subSequence(2, 6), four
            // characters starting at index 2.
            val dc = callback as ju.n_2
            val db = database as CharSequence
            val a = dc.a
            val q = oldVersion
            return "Expected $a but got ${ db.subSequence( q, newVersion+q+1 ).toString( ) }"
        }

        return Unit
    }
}
