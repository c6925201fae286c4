package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's ReadEventHandler type; its callers only name the type. */
class l1_2(@JvmField val database: RoomDatabase) : ReadEventHandler()
