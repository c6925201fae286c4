// Names under which the first commit calls classes of this package.
package app.database3

/** CoreDatabase_Impl's auto-migration steps: the migrations of DatabaseMigration, by version. */
typealias AutoMigrationStep = DatabaseMigration

/** RoomDatabase.internalInitInvalidationTracker, which the open delegate calls on its database. */
internal fun r6.v_2.internalInitInvalidationTracker(connection: androidx.sqlite.SQLiteConnection) =
    initInvalidationTracker(connection)
