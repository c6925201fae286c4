// Bridge: names in package `driver` joined to androidx.sqlite.
@file:Suppress("unused")

package driver

/**
 * Aliases only: values are the androidx.sqlite types themselves, passed without wrapping.
 */
typealias DatabaseDriver = androidx.sqlite.SQLiteDriver
typealias DbOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
/**
 * SupportSQLiteProgram is the interface that statements bind their arguments through, by 1-based
 * index.
 */
typealias BindTarget = androidx.sqlite.db.SupportSQLiteProgram

/** DbOpenHelper.openDatabase(): the helper's writable database (what SupportSQLiteDriver.open connects to). */
fun androidx.sqlite.db.SupportSQLiteOpenHelper.openDatabase(): androidx.sqlite.db.SupportSQLiteDatabase = writableDatabase
