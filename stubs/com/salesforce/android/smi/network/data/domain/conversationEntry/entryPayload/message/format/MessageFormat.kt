// Stand-in for the chat SDK's MessageFormat model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/** The content of a message; each family (static, choices, forms, ...) has its own subtypes. */
sealed interface MessageFormat {
    val formatType: FormatType

    /** A format kind; [scopedName] is its family and name, e.g. "StaticContentFormat.Text". */
    interface FormatType {
        val scopedName: String
    }
}
