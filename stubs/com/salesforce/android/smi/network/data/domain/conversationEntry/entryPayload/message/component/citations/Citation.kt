// Stand-in for the chat SDK's Citation model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** One citation: what is cited and where in the text. */
data class Citation(
    val id: String,
    val citedReference: CitedReference?,
    val citedDetails: CitedDetails? = null,
)
