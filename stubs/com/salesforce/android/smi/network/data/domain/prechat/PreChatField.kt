// Stand-in for the chat SDK's PreChatField model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.prechat

/** An input field of the pre-chat form, with what the user typed and its error. */
interface PreChatField : FormField {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    var userInput: String
    var errorType: PreChatErrorType
    var hidden: Boolean
    val isHidden: Boolean get() = hidden
    var editable: Boolean
    val isEditable: Boolean get() = editable

    /** Checks [userInput] against [required], [maxLength] and [type]. */
    fun validate(): PreChatErrorType {
        val input = userInput.trim()
        if (input.isEmpty()) return if (required) PreChatErrorType.RequiredField else PreChatErrorType.None
        if (maxLength > 0 && userInput.length > maxLength) return PreChatErrorType.MaxLength
        return when (type) {
            PreChatFieldType.Email ->
                if (EMAIL.matches(input)) PreChatErrorType.None else PreChatErrorType.EmailFormat
            PreChatFieldType.Number ->
                if (input.toBigDecimalOrNull() != null) PreChatErrorType.None else PreChatErrorType.NumberFormat
            PreChatFieldType.Phone ->
                if (PHONE.matches(input)) PreChatErrorType.None else PreChatErrorType.PhoneFormat
            else -> PreChatErrorType.None
        }
    }

    private companion object {
        val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        val PHONE = Regex("\\+?[0-9 ().-]{3,}")
    }
}
