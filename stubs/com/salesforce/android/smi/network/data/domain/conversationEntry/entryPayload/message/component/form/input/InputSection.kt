// Stand-in for the chat SDK's form InputSection model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input

/** A step of a form. */
sealed interface InputSection {
    val sectionType: SectionType

    enum class SectionType { SingleInputSection }

    /** A step with one [input]; [submitForm] marks the last step. */
    data class SingleInputSection(
        val input: Input,
        val nextSectionInputId: String? = null,
        val submitForm: Boolean? = null,
    ) : InputSection {
        override val sectionType get() = SectionType.SingleInputSection
    }
}
