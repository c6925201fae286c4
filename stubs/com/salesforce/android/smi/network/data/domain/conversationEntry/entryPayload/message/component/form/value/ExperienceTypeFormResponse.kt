// Stand-in for the chat SDK's ExperienceTypeFormResponse model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value

/** The answer to an experience-type form. */
sealed interface ExperienceTypeFormResponse {
    /** The answers as sent, e.g. a JSON text of the values. */
    data class ExperienceTypeFormResponseValues(val inputValues: String?) : ExperienceTypeFormResponse
}
