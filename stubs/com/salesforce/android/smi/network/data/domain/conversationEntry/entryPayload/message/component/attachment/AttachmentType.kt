// Stand-in for the chat SDK's AttachmentType enum (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment

/** The kind of file an attachment is. */
enum class AttachmentType {
    Image, Video, Audio, Text, Other;

    companion object {
        /** The constant with this name (ignoring case), or [Other] for a null or unknown name. */
        @JvmStatic
        fun enumValueOfOrDefault(value: String?): AttachmentType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: Other
    }
}
