package app.chat.model

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import app.chat.entry.messageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/** What FormEntryViewKt.kt reads from a form answer entry, called with an explicit composer. */
object EntryFormats {
    /** The format of the entry's message content; null for other payloads. */
    @JvmStatic
    fun format(item: EntryItem): MessageFormat? = messageFormat(item)

    /** The title a form answer shows: the form's title, or the message of the server's records result; null otherwise. */
    @JvmStatic
    fun title(item: EntryItem, composer: Composer): AnnotatedString? = when (val format = format(item)) {
        is FormResponseFormat.InputsFormResponseFormat -> format.formTitle.title
        is FormResponseFormat.ResultFormResponseFormat -> (format.result as? FormResult.FormRecordsResult)?.resultMessage
        else -> null
    }?.let(::AnnotatedString)
}
