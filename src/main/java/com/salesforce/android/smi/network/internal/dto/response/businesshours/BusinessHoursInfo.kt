package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass
import hl.Clock

@JsonClass(generateAdapter = true)
public data class BusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>,
    val requestTimestamp: Long = Clock.currentTimeMillis(),
) {
    // True when active and the timestamp falls inside any of the business hour ranges.
    public fun isWithinBusinessHours(withTimestamp: Long = Clock.currentTimeMillis()): Boolean {
        // An inactive record is never within hours, whatever its ranges hold.
        return when {
            isActive.not() -> false
            else -> businessHours.any {
                // The range is inclusive at both ends, so a timestamp equal to endTime still
                // counts; an empty list gives false.
                withTimestamp in it.startTime..it.endTime
            }
        }
    }
}
