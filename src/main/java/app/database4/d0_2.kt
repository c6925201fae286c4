package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's EntryAdapter type; its callers only name the type. */
class d0_2(@JvmField val database: RoomDatabase) : EntryAdapter()
