// Bridge: names in package `statements` joined to Room's driver classes.
// Not joined: statements.BoundArgs (Room's SupportSQLiteStatement.SupportAndroidSQLiteStatement, whose
// binding arrays are private in a package-private class).
@file:Suppress("unused")

package statements

/** statements.SqlConnectionImpl is Room's SupportSQLiteConnection (a connection over a SupportSQLiteDatabase). */
typealias SqlConnectionImpl = androidx.room.driver.SupportSQLiteConnection
