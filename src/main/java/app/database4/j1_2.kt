package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's ContentHandler type; its callers only name the type. */
class j1_2(@JvmField val database: RoomDatabase) : ContentHandler()
