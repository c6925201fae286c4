package dao

import androidx.room.RoomDatabase

/** The AuthorizationDatabaseAccess that AuthorizationDatabase_Impl builds over itself. */
class AuthorizationDatabaseAccess_Impl(private val database: RoomDatabase) : AuthorizationDatabaseAccess
