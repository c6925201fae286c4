package bravovia.coupon

import kotlinx.serialization.Serializable

/**
 * One selection (odd) of a coupon in the sports payload
 * ("com.daltenor.sdui.models.sportsWithRegistered.bravovia.CouponDataDto.OddsItemDto"). Every field
 * is optional and nullable; OddsItemDtoSerializer writes and reads them in this order.
 */
@Serializable(with = OddsItemDtoSerializer::class)
data class OddsItemDto(
    val IDGroup: Int? = null,
    val IDSelectionType: Int? = null,
    val IDSport: Int? = null,
    val allowFixed: Boolean? = null,
    val compatibilityLevel: Int? = null,
    val confirmedOddValue: Double? = null,
    val eventCategory: String? = null,
    val eventDate: String? = null,
    val eventId: Int? = null,
    val eventName: String? = null,
    val fixed: Boolean? = null,
    val gamePlay: Int? = null,
    val gamePlayDescription: String? = null,
    val marketId: Long? = null,
    val marketName: String? = null,
    val marketTypeId: Int? = null,
    val matchId: Long? = null,
    val matchName: String? = null,
    val oddValue: Double? = null,
    val providerEventId: Int? = null,
    val selectionId: Long? = null,
    val selectionName: String? = null,
    val smartCode: Int? = null,
    val specialValue: String? = null,
    val sportName: String? = null,
    val tournamentId: Int? = null,
    val tournamentName: String? = null,
    val unboostedOddValue: Double? = null,
    val selectionKMId: Long? = null,
    val marketKMId: Long? = null,
    val matchKMId: Int? = null,
)
