// Written from app.ui.CitationChoiceSyncJob's call ValueMapper(5, choiceListId, conversationId): maps a
// choice list's value to its DatabaseChoiceListValue row of that list and conversation.
package callbacks

import app.database.DatabaseChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import java.util.UUID

/** [kind] is the merged lambda's case number at the call; only case 5 is called. */
class ValueMapper(kind: Int, private val choiceListId: String, private val conversationId: UUID) :
    (ChoiceListValue) -> DatabaseChoiceListValue {
    /**
     * Copies the value's order, name, id, default flag and label in the row constructor's
     * parameter order, then appends the list and conversation ids. If the constructor's parameters
     * change order, these positional arguments must follow.
     */
    override fun invoke(value: ChoiceListValue) = DatabaseChoiceListValue(
        value.order, value.choiceListValueName, value.choiceListValueId, value.isDefaultValue, value.label,
        choiceListId, conversationId,
    )
}
