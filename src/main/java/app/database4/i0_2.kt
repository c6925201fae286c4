package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's ParticipantChangedOperationAdapter type; its callers only name the type. */
class i0_2(@JvmField val database: RoomDatabase) : ParticipantChangedOperationAdapter()
