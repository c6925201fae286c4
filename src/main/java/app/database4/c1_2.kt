package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's RoutingWorkTypeAdapter type; its callers only name the type. */
class c1_2(@JvmField val database: RoomDatabase) : RoutingWorkTypeAdapter()
