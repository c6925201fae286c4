package gi

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's app.database4.CommandHandler type; its callers only name the type. */
class j(@JvmField val database: RoomDatabase) : app.database4.CommandHandler()
