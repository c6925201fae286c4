package app.database3

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The builder a database spec ([InputSlotFactory]) is given: opens [type] with Room under the file
 * name it is handed, on the application context, with the open-helper factory when one is given.
 * A missing migration or a downgrade rebuilds the file instead of failing; [migrations] are the
 * upgrades that keep data.
 */
class RoomDatabaseBuilder<T : RoomDatabase>(
    private val type: Class<T>,
    private val migrations: () -> Array<Migration> = { emptyArray() },
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(context: Any?, name: Any?, helperFactory: Any?): Any? =
        Room.databaseBuilder((context as Context).applicationContext, type, name as String)
            .apply { if (helperFactory != null) openHelperFactory(helperFactory as SupportSQLiteOpenHelper.Factory) }
            .fallbackToDestructiveMigration(true)
            .fallbackToDestructiveMigrationOnDowngrade(true)
            .addMigrations(*migrations())
            .build()
}
