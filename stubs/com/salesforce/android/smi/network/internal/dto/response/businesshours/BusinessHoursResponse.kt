// Stand-in for the chat SDK's business-hours response DTO (not served by any registry).
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

/** The body of GET telretor/v1/businesshours: the business-hours record and the server time. */
@JsonClass(generateAdapter = false)
data class BusinessHoursResponse(
    val businessHoursInfo: BusinessHoursInfo,
    val timestamp: Long,
)
