package app.dto

import kotlinx.serialization.Serializable

/** One of the user's addresses in the profile answer (ProfileDTO.userAddressDetails); any key may be null. */
@Serializable
data class AddressDetailsDto(
    val id: Int?,
    val type: String?,
    val addressLine1: String?,
    val addressLine2: String?,
    val cityTown: String?,
    val countryCode: String?,
    val postCode: String?,
    val region: String?,
    val state: String?,
    val town: String?,
    val uuid: String?,
)
