// Names under which the first commit calls classes of this package.
package app.database3

/** CoreDatabase_Impl's auto-migration steps: the migrations of DatabaseMigration, by version. */
internal typealias AutoMigrationStep = DatabaseMigration
