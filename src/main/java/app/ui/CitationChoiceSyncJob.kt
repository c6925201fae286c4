/*
 * Writes citation content and pre-chat fields into the repositories' databases through their DAOs.
 * syncCitations resolves each citation of an entry into a stored citation row and, when the
 * citation has a source, into a reference row and its items as well. syncChoiceLists replaces the
 * conversation's stored fields, then stores a list record and its values for each choice-list
 * field, all tied to the conversation id.
 */
package app.ui

import callbacks.ValueMapper
import choicelist.ChoiceListRecord
import citations.resolveCitation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import lookup.CitationLookup
import dorveno.ConversationMapper
import repository.CitationRepository
import repository.PreChatRepository
import java.util.UUID
import java.util.concurrent.CancellationException

/**
 * Suspend blocks that follow progress events and store citations and choice lists.
 */
class CitationChoiceSyncJob(
    private val progressBar: g1.z1_2,
    private val flow: Flow<*>,
    private val label: x.b_2,
    private val onDone: (Boolean) -> Unit,
    private val scope: CoroutineScope,
    private val conversationRef: g1.y0_2,
    private val entries: g1.y0_2,
) {
    /**
     * Rows are written one citation at a time in list order, and an empty citation list writes
     * nothing.
     */
    suspend fun syncCitations(citationsContent: CitationContent, entryId: String, model: CitationRepository) {
        citationsContent.citations.forEach { citation ->
            val citationModel = resolveCitation(citation, entryId, CitationLookup(model, null, 21))
            // The citation row is inserted before any of its reference rows.
            model.database.citationDao().insert(citationModel.entity)
            // A citation without a source stores only its citation row.
            citationModel.source?.let { contentRepresentation ->
                model.database.referenceDao().insert(contentRepresentation.entity)
                // The reference row goes in before its items, which are inserted as one batch.
                model.database.referenceItemDao().insertAll(contentRepresentation.items)
            }
        }
    }

    /**
     * Replaces the stored fields of the conversation, then stores each choice list together with its values.
     */
    suspend fun syncChoiceLists(repository: PreChatRepository, conversationId: UUID, fields: List<*>) {
        // Clearing first makes this a replace, so fields stored earlier for the conversation and
        // missing from the new list are dropped rather than kept beside the new ones.
        repository.database.dorveNoFieldDao().clearConversation(conversationId)
        // Every field, whether or not it is a choice list, becomes a row tied to conversationId,
        // and an empty list leaves the conversation with no fields.
        repository.database.dorveNoFieldDao().insertAll(fields.map(ConversationMapper(conversationId, 0)))
        // Only ChoiceListField entries also get list and value rows, and other field types stop at
        // the field row.
        fields.filterIsInstance<ChoiceListField>().forEach { field ->
            val uiModel = field.choiceList
            // The record links the field name to the list id and the conversation.
            repository.database.choiceListDao().insert(ChoiceListRecord(field.name, uiModel.choiceListId, conversationId))
            // Values carry the same list id and conversation id, so they join back to the record
            // above.
            repository.database.choiceListValueDao().insertAll(
                uiModel.choiceListValues.map(ValueMapper(5, uiModel.choiceListId, conversationId)),
            )
        }
    }
}
