package ji

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's app.events.EventFlow type; its callers only name the type. */
class b_2(@JvmField val database: RoomDatabase) : app.events.EventFlow()
