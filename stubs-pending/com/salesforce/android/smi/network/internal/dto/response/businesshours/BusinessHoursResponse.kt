// Stand-in for the chat SDK's BusinessHoursResponse (not served by any registry): the answer of
// the business-hours endpoint; written from its callers (TelreTorApi, EmbeddedConfigClient).
package com.salesforce.android.smi.network.internal.dto.response.businesshours

/** The deployment's [businessHoursInfo] as the service sent it at [timestamp]. */
data class BusinessHoursResponse(
    val businessHoursInfo: BusinessHoursInfo,
    val timestamp: Long,
)
