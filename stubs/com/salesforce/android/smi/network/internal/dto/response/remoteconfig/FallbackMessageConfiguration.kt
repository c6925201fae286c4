// Stand-in for the chat SDK's FallbackMessageConfiguration (not served by any registry): the
// message shown when the chat can't go on normally; written from its caller (ChoiceMapper).
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

/** The fallback message [content], shown only when [isEnabled] and the content is set. */
data class FallbackMessageConfiguration(
    val isEnabled: Boolean,
    val content: String?,
)
