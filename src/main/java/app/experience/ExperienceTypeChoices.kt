package app.experience

/** A row of `DatabaseExperienceTypeChoices` (DatabaseSchemaCallback), the entity ConversationFlow writes. */
data class ExperienceTypeChoices(
    val id: String,
    val parentEntryId: String,
    val message: String?,
    val targetType: String,
    val targetProperty: String?,
    val sourceType: String?,
    val optionType: String,
)
