/*
 * Turns a list of choice strings into ChoiceItemEntity items that all share one parent entry id
 * and format type.
 */
package app.forms

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

fun mapChoicesToChoiceItemEntity(
    parentEntryId: String,
    input: List<String>,
    formatType: ChoicesFormat.ChoicesFormatType,
): List<ChoiceItemEntity> =
    input.mapIndexed { index, choice ->
        ChoiceItemEntity(
            parentEntryId = parentEntryId,
            text = choice,
            format = formatType,
            index = index,
        )
    }
