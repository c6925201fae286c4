package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's SessionStatusAdapter type; its callers only name the type. */
class g1_2(@JvmField val database: RoomDatabase) : SessionStatusAdapter()
