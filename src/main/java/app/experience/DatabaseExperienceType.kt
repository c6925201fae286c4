package app.experience

/** A row of `DatabaseExperienceType` (DatabaseSchemaCallback), the entity MessageFlow writes. */
data class DatabaseExperienceType(val parentEntryId: String, val message: String, val values: String)
