// Stand-in for the chat SDK's CitationContent model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** The sources cited by a message's text. */
data class CitationContent(val citations: List<Citation>)
