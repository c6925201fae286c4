package app.experience

/** A row of `DatabaseExperienceTypeResponse` (DatabaseSchemaCallback), the entity ExperienceFlow writes. */
data class ExperienceTypeResponse(
    val id: String,
    val parentEntryId: String,
    val responseType: String,
    val selectedValues: String,
)
