package app.dto

import kotlinx.serialization.Serializable

/**
 * Both fields are nullable, so a partial question-and-answer pair still decodes.
 */
@Serializable
data class SecurityDetail(
    val securityQuestionCode: String?,
    val securityAnswer: String?,
    // The account's verification, which ProfileDTO maps into SecurityDetailsDomain.
    val verificationStatus: String? = null,
    val verificationType: String? = null,
)
