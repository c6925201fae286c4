// Bridge: names in package `openers` joined to androidx.sqlite.
@file:Suppress("unused")

package openers

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

/**
 * openers.DatabaseOpener is SQLiteDriver (Room's SupportSQLiteDriver over an open helper): its
 * implementers name open(fileName) openConnection(fileName).
 */
interface DatabaseOpener : SQLiteDriver {
    fun openConnection(fileName: String): SQLiteConnection

    /**
     * open always forwards to openConnection. Implementers therefore supply only openConnection,
     * and each open call returns whatever connection that method returns.
     */
    override fun open(fileName: String): SQLiteConnection = openConnection(fileName)
}
