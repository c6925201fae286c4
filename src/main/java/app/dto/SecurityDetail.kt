package app.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a partial question-and-answer pair still decodes.
 */
@Serializable
data class SecurityDetail(
    val securityQuestionCode: String?,
    val securityAnswer: String?
)
