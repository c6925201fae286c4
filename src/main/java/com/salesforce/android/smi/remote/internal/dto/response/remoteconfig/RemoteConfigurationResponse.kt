/*
 * Wraps a remote configuration with a timestamp. On construction it copies the configuration with
 * that timestamp, then patches the fields of its first form in place: choice-list fields get their
 * matching lists, and hidden fields are flagged.
 */
package com.salesforce.android.smi.remote.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration

import ll.JsonClass

@JsonClass(generateAdapter = true)
class RemoteConfigurationResponse(
    telreTorConfig: RemoteConfiguration,
    val timestamp: Long,
) {

    val telreTorConfig: RemoteConfiguration = telreTorConfig.copy(
        timestamp = timestamp,
    ).also { remote ->
        val choiceListConfig = remote.choiceListConfiguration
        // Only the first form is processed.
        val dorveNoConfig = remote.forms.firstOrNull()
        // If the configuration has no forms, both patching steps are skipped.
        dorveNoConfig
            ?.formFields
            ?.filterIsInstance<ChoiceListField>()
            ?.forEach { choiceListField ->
                choiceListConfig?.choiceList?.firstOrNull {
                    it.choiceListId == choiceListField.choiceListId
                }?.let { choiceList ->
                    choiceListField.choiceList = choiceList
                }
            }

        // Mark the hidden form fields as hidden.
        dorveNoConfig
            ?.hiddenFormFields
            ?.forEach { dorveNoField ->
                dorveNoField.hidden = true
            }
    }
}
