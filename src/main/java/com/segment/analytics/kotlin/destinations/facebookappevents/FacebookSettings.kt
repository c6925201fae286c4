package com.segment.analytics.kotlin.destinations.facebookappevents

import kotlinx.serialization.Serializable

/**
 * Only appId is required when decoding. Every flag defaults to false.
 */
@Serializable
internal data class FacebookSettings(
    var appId: String,
    var limitedDataUse: Boolean = false,
    var trackScreenEvents: Boolean = false,     // Do you want to track Screen events.
    var zeroedAttribution: Boolean = false,
)
