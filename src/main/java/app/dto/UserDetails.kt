/*
 * Holds the user-details block in wire form with every field nullable. UserDetailsSerializer reads
 * and writes it, and ProfileDTO.get replaces the nulls with empty strings or false.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable(with = UserDetailsSerializer::class)
data class UserDetails(
    val username: String?,
    val currency: String?,
    val currencySymbol: String?,
    val email: String?,
    val birthDate: String?,
    val name: String?,
    val surname: String?,
    val genderCode: String?,
    val titleCode: String?,
    val countryCode: String?,
    val languageCode: String?,
    val userId: String?,
    val userTypeCode: String?,
    val registrationDate: String?,
    val profileName: String?,
    val isPrivateAccount: Boolean?,
    val profileImageUrl: String?
) {
    companion object
}
