// Stand-in for the chat SDK's FormResult model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result

/** What the server made of a submitted form. */
sealed interface FormResult {
    val formResultType: FormResultType

    enum class FormResultType { FormRecordsResult, FormErrorResult, FormInputsResponse }

    data class FormRecordsResult(
        val recordReferenceId: String? = null,
        val isCreated: Boolean? = null,
        val resultMessage: String? = null,
    ) : FormResult {
        override val formResultType get() = FormResultType.FormRecordsResult
    }

    data class FormErrorResult(val error: FormError) : FormResult {
        override val formResultType get() = FormResultType.FormErrorResult
    }
}
