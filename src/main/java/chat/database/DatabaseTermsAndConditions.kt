package chat.database

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * Database form of the terms-and-conditions settings.
 */
internal data class DatabaseTermsAndConditions(
    val isTermsAndConditionsEnabled: Boolean,
    val isTermsAndConditionsRequired: Boolean?,
    val label: String?,
    val isChecked: Boolean,
    val errorType: PreChatErrorType,
)
