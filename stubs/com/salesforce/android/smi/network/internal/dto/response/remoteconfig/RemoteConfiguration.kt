// Stand-in for the chat SDK's RemoteConfiguration (not served by any registry): the deployment's
// settings served by the embedded-service config endpoint; written from its callers
// (RemoteConfigurationResponse, ChoiceMapper, SuspendWorker, ActionLambda, EmbeddedConfigClient,
// qk.ChatSearchRoute).
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

/**
 * [forms]: the pre-chat forms (the app uses the first). [choiceListConfiguration]: the choice lists
 * that choice-list fields point at by id. [termsAndConditions]: the terms shown before the chat,
 * if any. [fallbackMessage]: the message for when the chat can't go on. [timestamp]: when the
 * configuration was fetched. [transcriptConfiguration], [endChatConfiguration]: whether the chat's
 * options offer the transcript and ending the chat (off unless the deployment turns them on).
 */
data class RemoteConfiguration(
    val forms: List<Form>,
    val choiceListConfiguration: ChoiceListConfiguration?,
    val termsAndConditions: TermsAndConditions?,
    val fallbackMessage: FallbackMessageConfiguration,
    val timestamp: Long = 0L,
    val transcriptConfiguration: TranscriptConfiguration = TranscriptConfiguration(false),
    val endChatConfiguration: EndChatConfiguration = EndChatConfiguration(false),
) {
    /**
     * A pre-chat form: the fields the user fills in, and the fields sent with the conversation
     * without being shown (RemoteConfigurationResponse marks them hidden).
     */
    data class Form(
        val formFields: List<PreChatField>,
        val hiddenFormFields: List<PreChatField>,
    )

    /** The choice lists of the deployment. */
    data class ChoiceListConfiguration(
        val choiceList: List<ChoiceList>,
    )

    data class TranscriptConfiguration(val allowTranscriptDownload: Boolean)

    data class EndChatConfiguration(val allowEndChat: Boolean)
}
