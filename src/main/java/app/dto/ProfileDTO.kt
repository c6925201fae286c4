/*
 * Turns the nullable profile payload into a non-null ProfileDomain through get(). Each nested DTO
 * is mapped to its domain type: a missing text field becomes an empty string, a missing id becomes
 * 0 and a missing private flag becomes false. A missing list becomes an empty list, and a missing
 * user or security block becomes a domain object with all fields blank, so the result of get()
 * holds no nulls.
 */
package app.dto

import app.callbacks2.Provider
import app.domain.AddressDomain
import app.domain.ExtraDetailsDomain
import app.domain.PhoneContactDomain
import app.domain.ProfileDomain
import app.domain.SecurityDetailsDomain
import app.domain.UserDetailsDomain
import kotlinx.serialization.Serializable

/**
 * The user details inside are read and written by UserDetailsSerializer, as declared on
 * UserDetails.
 */
@Serializable
data class ProfileDTO(
    val userDetails: UserDetails?,
    val userAddressDetails: List<AddressDetailsDto>?,
    val phoneContactDetails: List<PhoneContactDetail>?,
    val extraDetails: List<ExtraDetail>?,
    val securityDetails: SecurityDetail?
) : Provider<ProfileDomain> {
    override fun get(): ProfileDomain {
        return ProfileDomain(
            userDetails = userDetails?.let {
                // Fields are copied one by one, so email null and isPrivateAccount null give email
                // "" and isPrivateAccount false. The fallback below passes 16 empty strings and
                // false by position, so its order must follow the UserDetailsDomain constructor,
                // with false in the sixteenth slot.
                UserDetailsDomain(
                    username = it.username ?: "",
                    currency = it.currency ?: "",
                    currencySymbol = it.currencySymbol ?: "",
                    email = it.email ?: "",
                    birthDate = it.birthDate ?: "",
                    name = it.name ?: "",
                    surname = it.surname ?: "",
                    genderCode = it.genderCode ?: "",
                    titleCode = it.titleCode ?: "",
                    countryCode = it.countryCode ?: "",
                    languageCode = it.languageCode ?: "",
                    userId = it.userId ?: "",
                    userTypeCode = it.userTypeCode ?: "",
                    registrationDate = it.registrationDate ?: "",
                    profileName = it.profileName ?: "",
                    isPrivateAccount = it.isPrivateAccount ?: false,
                    profileImageUrl = it.profileImageUrl ?: ""
                )
            } ?: UserDetailsDomain("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, ""),

            userAddressDetails = userAddressDetails?.map {
                // Null ids become 0, so two addresses that both lack an id end up sharing id 0.
                AddressDomain(
                    id = it.id ?: 0,
                    type = it.type ?: "",
                    addressLine1 = it.addressLine1 ?: "",
                    addressLine2 = it.addressLine2 ?: "",
                    cityTown = it.cityTown ?: "",
                    countryCode = it.countryCode ?: "",
                    postCode = it.postCode ?: "",
                    region = it.region ?: "",
                    state = it.state ?: "",
                    town = it.town ?: "",
                    uuid = it.uuid ?: "",
                )
            } ?: emptyList(),

            phoneContactDetails = phoneContactDetails?.map {
                // The wire names phoneContactTypeCode and phoneContactVerificationStatus become
                // typeCode and verificationStatus.
                PhoneContactDomain(
                    typeCode = it.phoneContactTypeCode ?: "",
                    contactNumber = it.contactNumber ?: "",
                    verificationStatus = it.phoneContactVerificationStatus ?: "",
                    id = it.id ?: 0
                )
            } ?: emptyList(),

            extraDetails = extraDetails?.map {
                ExtraDetailsDomain(
                    id = it.id ?: 0,
                    propertyName = it.propertyName ?: "",
                    propertyValue = it.propertyValue ?: ""
                )
            } ?: emptyList(),

            securityDetails = securityDetails?.let {
                // A missing security block and a block with both fields null give the same
                // SecurityDetailsDomain("", "").
                SecurityDetailsDomain(
                    verificationStatus = it.verificationStatus ?: "",
                    verificationType = it.verificationType ?: ""
                )
            } ?: SecurityDetailsDomain("", "")
        )
    }

    companion object
}
