package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's EntryHandlerBase type; its callers only name the type. */
class b0_2(@JvmField val database: RoomDatabase) : EntryHandlerBase()
