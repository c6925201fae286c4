package ji

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's app.events.EventStreamFlow type; its callers only name the type. */
class d_2(@JvmField val database: RoomDatabase) : app.events.EventStreamFlow()
