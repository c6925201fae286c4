package choices

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

/**
 * One option of a stored choices message: its id and its title (null when it has none), as the
 * option list is rebuilt from the store; with the stored row's format type, its option value
 * ([alternateTitle]) and its experience-type values ([parameters]).
 */
data class ChoiceOption(
    val optionId: String,
    val title: String? = null,
    val formatType: ChoicesFormat.ChoicesFormatType = ChoicesFormat.ChoicesFormatType.DisplayableOptions,
    val alternateTitle: String? = null,
    val parameters: List<Map<String, Any?>>? = null,
)

/** choices.UploadState: the same stored option (OptionArgumentsFunction maps it to an option item). */
typealias UploadState = ChoiceOption
