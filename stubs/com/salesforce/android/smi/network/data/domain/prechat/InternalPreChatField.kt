// Stand-in for the chat SDK's InternalPreChatField model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat

data class InternalPreChatField(
    override val name: String,
    override val order: Int,
    override val labels: PreChatLabels,
    override val type: PreChatFieldType,
    override val required: Boolean,
    override val maxLength: Int,
    override var userInput: String = "",
    override var errorType: PreChatErrorType = PreChatErrorType.None,
    override var hidden: Boolean = false,
    override var editable: Boolean = true,
) : PreChatField {

    companion object {
        /** The error for an input given only its text and whether it is required. */
        @JvmStatic
        fun a(userInput: String, required: Boolean): PreChatErrorType =
            if (required && userInput.isBlank()) PreChatErrorType.RequiredField else PreChatErrorType.None
    }
}
