/*
 * Holds one business-hours range as a pair of Long start and end values.
 */
package com.salesforce.android.smi.network.internal.dto.response.businesshours

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class BusinessHours(
    val startTime: Long,
    val endTime: Long
)
