// Bridge: names in package `sqlite` joined to androidx.sqlite (driver API and SupportSQLite API).
@file:Suppress("unused")

package sqlite

/**
 * These three aliases name one type, so a connection under any of these names is the same object.
 */
typealias SQLiteConnection = androidx.sqlite.SQLiteConnection
typealias DbConnection = androidx.sqlite.SQLiteConnection
typealias SqlConnection = androidx.sqlite.SQLiteConnection
/**
 * Cursor names a prepared statement that is stepped row by row, not android.database.Cursor.
 */
typealias Cursor = androidx.sqlite.SQLiteStatement
/**
 * This is the older SupportSQLite API, kept apart from the driver connection above.
 */
typealias SqlDatabase = androidx.sqlite.db.SupportSQLiteDatabase
typealias OpenHelperFactory = androidx.sqlite.db.SupportSQLiteOpenHelper.Factory
