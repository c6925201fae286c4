package app.util

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Parses a string into a FormatType.
 *
 * This function checks if the given string matches the scoped name of any known format type.
 * It supports various message formats, such as static content, choices, forms, and their responses.
 *
 * @param value The string representation of the format type.
 * @return The matching FormatType or default to StaticContentFormatType.Text if not found.
 */
internal fun parseFormatType(value: String): MessageFormat.FormatType {
    // Matching is case-sensitive. Families are tried in this order and the first match wins, so a
    // scopedName shared by two families resolves to the earlier one.
    StaticContentFormat.StaticContentFormatType.values().forEach {
        if (value.equals(it.scopedName, false)) {
            return it
        }
    }
    ChoicesFormat.ChoicesFormatType.values().forEach {
        if (value.equals(it.scopedName, false)) {
            return it
        }
    }
    ChoicesResponseFormat.ChoicesResponseFormatType.values().forEach {
        if (value.equals(it.scopedName, false)) {
            return it
        }
    }
    FormFormat.FormFormatType.values().forEach {
        if (value.equals(it.scopedName, false)) {
            return it
        }
    }
    FormResponseFormat.FormResponseFormatType.values().forEach {
        if (value.equals(it.scopedName, false)) {
            return it
        }
    }
    // Any unmatched value, including an empty string, falls back to Text rather than failing, so
    // unknown formats render as plain static content.
    return StaticContentFormat.StaticContentFormatType.Text
}

/**
 * Returns the `scopedName` of a format type.
 *
 * This allows accessing the `scopedName` from any MessageFormat.FormatType in a generic way.
 */
internal fun toScopedName(type: MessageFormat.FormatType): String {
    // Each enum family is matched explicitly. A FormatType from any other family reaches the else
    // branch and throws, so a new family needs its own branch here and in parseFormatType.
    return when (type) {
        is ChoicesFormat.ChoicesFormatType -> type.scopedName
        is ChoicesResponseFormat.ChoicesResponseFormatType -> type.scopedName
        is StaticContentFormat.StaticContentFormatType -> type.scopedName
        is FormFormat.FormFormatType -> type.scopedName
        is FormResponseFormat.FormResponseFormatType -> type.scopedName
        else -> throw NoWhenBranchMatchedException()
    }
}
