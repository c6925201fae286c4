package converters

import app.util.toScopedName
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/** The chat store's type converter for message format types: stored as their scoped name. */
object FormatTypeConverter {
    /** The stored text of a format type, e.g. "StaticContentFormat.Text". */
    @JvmStatic
    fun parseFormatType(type: MessageFormat.FormatType): String = toScopedName(type)
}
