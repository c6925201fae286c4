package content

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult

/**
 * One row of the chat store's DatabaseFormResponse table: the response to a form, stored under
 * its entry (result type, form title, and the input values as stored text).
 */
data class FormResponseEntity(
    val parentEntryId: String,
    val formResultType: FormResult.FormResultType? = null,
    val title: String? = null,
    val inputValues: String? = null,
) {
    /** The stored resultType column. */
    val resultType: FormResult.FormResultType? = formResultType

    /** The stored formTitle column. */
    val formTitle: String? = title
}
