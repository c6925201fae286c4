// Stand-in for the chat SDK's CitedReference model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations

import android.net.Uri

/** What a citation points to. */
sealed interface CitedReference {
    val citedReferenceType: CitedReferenceType
    val label: String?

    /** A web link. */
    data class LinkCitedReference(val link: Link, override val label: String? = null) : CitedReference {
        override val citedReferenceType get() = CitedReferenceType.Link

        data class Link(val uri: Uri)
    }

    /** A record of the org. */
    data class RecordCitedReference(val recordId: String, override val label: String? = null) : CitedReference {
        override val citedReferenceType get() = CitedReferenceType.Record
    }
}
