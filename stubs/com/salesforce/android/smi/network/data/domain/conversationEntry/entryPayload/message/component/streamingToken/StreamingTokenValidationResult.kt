// Stand-in for the chat SDK's StreamingTokenValidationResult model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken

/** Whether the streamed message passed validation, and why not. */
data class StreamingTokenValidationResult(val valid: Boolean, val reason: String? = null)
