package gi

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's app.database4.EventHandler type; its callers only name the type. */
class h_2(@JvmField val database: RoomDatabase) : app.database4.EventHandler()
