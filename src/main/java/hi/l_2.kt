package hi

import androidx.room.RoomDatabase

/** The generated DAO of CoreDatabase's app.attachment.BaseUploadHandler type; its callers only name the type. */
class l_2(@JvmField val database: RoomDatabase) : app.attachment.BaseUploadHandler()
