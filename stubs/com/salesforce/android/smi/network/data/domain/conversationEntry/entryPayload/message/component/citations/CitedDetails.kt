// Stand-in for the chat SDK's CitedDetails model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

/** Where a citation applies. */
sealed interface CitedDetails {
    val citedDetailsType: CitedDetailsType

    /** Positions in the text; a negative [InlineMetadata.citedLocationOffset] means none. */
    data class InlineMetadataCitedDetails(val inlineMetadata: List<InlineMetadata>?) : CitedDetails {
        override val citedDetailsType get() = CitedDetailsType.InlineMetadata

        data class InlineMetadata(val citedLocationOffset: Int)
    }
}
