/*
 * One stored choice-list value, tied to its list and conversation, with its order and default
 * flag.
 */
package app.database

import java.util.UUID

data class DatabaseChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String,
    val choiceListId: String,
    val conversationId: UUID,
)
