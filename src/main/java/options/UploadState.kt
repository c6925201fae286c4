// options.UploadState, written from ChatComposableLambda kind 5, which builds one from an option item: the option's
// id, title, the message's format type, its position, the option value's title, the experience values and the
// string the mapping was made for.
package options

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * As a data class, equals and hashCode cover all seven fields, so two states built from the same
 * option item compare equal. hint, title and tags may be null; id and formatString may not.
 */
data class UploadState(
    val id: String,
    val title: String?,
    val formatType: MessageFormat.FormatType,
    val formatCode: Int,
    val hint: String?,
    val tags: List<Pair<String, Any?>>?,
    val formatString: String,
)
