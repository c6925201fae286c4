package content

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError

/** A row of DatabaseFormError (DatabaseSchemaCallback), the entity FormErrorHandler writes: the error a form entry got. */
data class FormErrorEntity(
    val parentEntryId: String,
    val errorType: FormError.ErrorType,
    val errorMessage: String,
    val errorCode: String? = null,
)
