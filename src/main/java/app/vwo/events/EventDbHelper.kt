/*
 * Opens a SQLite database through SQLiteOpenHelper and, when the database is first created, builds
 * the fme_events table whose rows EventRequests.saveEvent fills with sdkKey, accountId and a JSON
 * payload.
 */
package app.vwo.events

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class EventDbHelper(
    context: Context?,
    dbName: String?,
    factory: SQLiteDatabase.CursorFactory?,
    dbVersion: Int
) : SQLiteOpenHelper(context, dbName, factory, dbVersion) {
    
    override fun onCreate(db: SQLiteDatabase) {
        val createTable = """CREATE TABLE fme_events (
id INTEGER PRIMARY KEY AUTOINCREMENT,
    sdkKey TEXT,
    accountId INTEGER,
    payload TEXT
)"""
        db.execSQL(createTable)
    }
    
    /**
     * With an empty upgrade, raising dbVersion leaves the existing fme_events table and its rows
     * exactly as they were.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // No migrations between versions
    }
}
