// Bridge: names in package `driver` joined to androidx.sqlite.
@file:Suppress("unused")

package driver

typealias DatabaseDriver = androidx.sqlite.SQLiteDriver
typealias DbOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
typealias BindTarget = androidx.sqlite.db.SupportSQLiteProgram
