/*
 * Plain immutable Kotlin data classes with value equality and copy(), holding no logic.
 * ProfileDomain groups one UserDetailsDomain and one SecurityDetailsDomain with lists of
 * addresses, phone contacts and extra details, so a user with no addresses holds an empty list,
 * not null.
 */
package app.domain

// The signed-in user's profile as the app uses it (ProfileDTO.get): every value present, missing
// strings empty, missing numbers 0 and missing flags false.

data class ProfileDomain(
    val userDetails: UserDetailsDomain,
    val userAddressDetails: List<AddressDomain>,
    val phoneContactDetails: List<PhoneContactDomain>,
    val extraDetails: List<ExtraDetailsDomain>,
    val securityDetails: SecurityDetailsDomain,
)

/**
 * Dates are kept as strings and never parsed here, and isPrivateAccount is the only field that is
 * not a String.
 */
data class UserDetailsDomain(
    val username: String,
    val currency: String,
    val currencySymbol: String,
    val email: String,
    val birthDate: String,
    val name: String,
    val surname: String,
    val genderCode: String,
    val titleCode: String,
    val countryCode: String,
    val languageCode: String,
    val userId: String,
    val userTypeCode: String,
    val registrationDate: String,
    val profileName: String,
    val isPrivateAccount: Boolean,
    val profileImageUrl: String,
)

/**
 * Each address carries both a numeric id and a string uuid, so two addresses can be told apart by
 * either.
 */
data class AddressDomain(
    val id: Int,
    val type: String,
    val addressLine1: String,
    val addressLine2: String,
    val cityTown: String,
    val countryCode: String,
    val postCode: String,
    val region: String,
    val state: String,
    val town: String,
    val uuid: String,
)

/**
 * The verification status stays a String here; nothing in this type limits it to a fixed set.
 */
data class PhoneContactDomain(val typeCode: String, val contactNumber: String, val verificationStatus: String, val id: Int)

/**
 * A free-form name and value pair, both strings, so any extra detail fits without a new field.
 */
data class ExtraDetailsDomain(val id: Int, val propertyName: String, val propertyValue: String)

/**
 * Both fields are strings and are held without checking.
 */
data class SecurityDetailsDomain(val verificationStatus: String, val verificationType: String)
