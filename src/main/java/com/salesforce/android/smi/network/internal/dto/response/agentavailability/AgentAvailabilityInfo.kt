/*
 * Holds whether an agent is available, turning a null input into false.
 */
package com.salesforce.android.smi.network.internal.dto.response.agentavailability

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class AgentAvailabilityInfo(
    agentAvailable: Boolean?
) {
    public val agentAvailable: Boolean = agentAvailable ?: false
}
