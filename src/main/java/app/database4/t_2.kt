package app.database4

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's ObservableQueryProvider type; its callers only name the type. */
class t_2(@JvmField val database: RoomDatabase) : ObservableQueryProvider()
