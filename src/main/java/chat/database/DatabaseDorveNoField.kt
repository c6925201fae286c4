package chat.database

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels

import java.util.UUID

/**
 * Database representation of a single pre-chat field, linked to its conversation through [conversationId].
 */
internal data class DatabaseDorveNoField(
    val name: String,
    val order: Int,
    val labels: PreChatLabels,
    val type: PreChatFieldType,
    val required: Boolean,
    val maxLength: Int,
    val userInput: String,
    val errorType: PreChatErrorType,
    val isHidden: Boolean,
    val conversationId: UUID,
    val choiceListId: String? = null,
)
