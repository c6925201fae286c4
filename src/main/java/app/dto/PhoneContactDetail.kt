/*
 * Serializable phone contact record holding type code, number and verification status, all
 * nullable.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class PhoneContactDetail(
    val id: Int?,
    val phoneContactTypeCode: String?,
    val contactNumber: String?,
    val phoneContactVerificationStatus: String?
)
