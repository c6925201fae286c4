// Bridge: minified names in package `c7` joined to androidx.sqlite's driver API.
@file:Suppress("unused", "ClassName", "FunctionName")

package c7

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * a_2 and Connection are two names for the same type, so values move between code using either
 * name without conversion.
 */
typealias a_2 = SQLiteConnection
typealias Connection = SQLiteConnection
/**
 * c_2 is the statement type that prepare returns. Bind indices on it are 1-based, as in SQLite, so
 * the first placeholder is index 1.
 */
typealias c_2 = SQLiteStatement

/** SQLiteConnection.prepare(sql) */
fun SQLiteConnection.b1(sql: String): SQLiteStatement = prepare(sql)

/** SQLiteStatement.bindText(index, value) */
fun SQLiteStatement.R(index: Int, value: String) = bindText(index, value)

/** SQLiteStatement.bindLong(index, value) */
fun SQLiteStatement.h(index: Int, value: Long) = bindLong(index, value)

/** SQLiteStatement.bindInt(index, value) */
fun SQLiteStatement.h(index: Int, value: Int) = bindInt(index, value)

/** SQLiteStatement.bindBlob(index, value) */
fun SQLiteStatement.i(index: Int, value: ByteArray) = bindBlob(index, value)

/** SQLiteStatement.bindNull(index) */
fun SQLiteStatement.l(index: Int) = bindNull(index)

/** SQLiteStatement.step() */
fun SQLiteStatement.S0(): Boolean = step()
