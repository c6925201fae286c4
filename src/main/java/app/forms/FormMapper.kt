/*
 * Maps form message formats from the Salesforce messaging SDK into FormEntryEntity and
 * FormResponseEntity, and maps a ChoiceOption into an SDK title option item. Each form mapper is
 * an extension that branches with an exhaustive when on the format's subtype. It copies the fields
 * that subtype has and fills the rest with null, an empty string or the entity's defaults.
 */
package app.forms

import choices.ChoiceOption

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.ExperienceTypeFormResponse
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

import content.FormResponseEntity

import app.snapshot.FormEntryEntity

/**
 * Inputs forms take title and message from their title items and get no confirm message or inputs.
 * Experience-type forms have no title, so it becomes an empty string; a null message also becomes
 * an empty string, and the confirm message and inputs are passed through.
 */
fun FormFormat.mapFormToFormEntryEntity(
    parentEntryId: String,
): FormEntryEntity =
    when (this) {
        is FormFormat.InputsFormat ->
            FormEntryEntity(
                parentEntryId = parentEntryId,
                title = formTitle.title,
                message = message.title,
                confirmMessage = null,
                inputs = null,
                formFormatType = FormFormat.FormFormatType.Inputs,
            )

        is FormFormat.ExperienceTypeFormat ->
            FormEntryEntity(
                parentEntryId = parentEntryId,
                title = "",
                message = message ?: "",
                confirmMessage = confirm?.message,
                inputs = inputs,
                formFormatType = FormFormat.FormFormatType.ExperienceType,
            )
    }

/**
 * Inputs responses keep the form title and are marked FormInputsResponse. Result responses carry
 * only the parent id, so every other field takes FormResponseEntity's defaults.
 */
fun FormResponseFormat.mapFormResultToFormResponseEntity(
    parentEntryId: String,
): FormResponseEntity =
    when (this) {
        is FormResponseFormat.InputsFormResponseFormat ->
            FormResponseEntity(
                parentEntryId = parentEntryId,
                formResultType = FormResult.FormResultType.FormInputsResponse,
                title = formTitle.title,
            )

        is FormResponseFormat.ExperienceTypeResponseFormat -> {
            // The response is bound to a local so it can be smart cast to the values subtype; only
            // its input values are copied.
            when (val experienceTypeFormResponse = experienceTypeResponse) {
                is ExperienceTypeFormResponse.ExperienceTypeFormResponseValues ->
                    FormResponseEntity(
                        parentEntryId = parentEntryId,
                        inputValues = experienceTypeFormResponse.inputValues,
                    )
            }
        }

        is FormResponseFormat.ResultFormResponseFormat -> FormResponseEntity(parentEntryId)
    }

/**
 * The index becomes the option item's second argument as a decimal string, so 3 gives "3", and a
 * null title becomes an empty string.
 */
fun ChoiceOption.mapToOptionItem(
    index: Long,
): OptionItem.TypedOptionItem.TitleOptionItem =
    OptionItem.TypedOptionItem.TitleOptionItem(
        optionId,
        index.toString(),
        TitleItem.DefaultTitleItem(title ?: ""),
    )
