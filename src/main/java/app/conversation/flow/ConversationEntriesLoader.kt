/*
 * Emits a loading state first, then relays a flow that fetches this conversation's entries through
 * the source's repository and flow factory. The flow merges each fetch result with the state
 * collector's fetch events, using the source's mapper.
 */
package app.conversation.flow

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import java.util.UUID

/**
 * [ConversationEntriesLoader] is responsible for loading [ConversationEntry] items based on the passed
 * [ConversationEntriesSource] and conversationId.
 */
internal suspend fun ConversationEntriesLoader(
  collector: FlowCollector<Result<List<ConversationEntry>>>,
  source: ConversationEntriesSource,
  conversationId: UUID,
) {
  // The scope uses the collecting coroutine's context, including its Job, so any work that mapWith
  // starts in it is cancelled along with the collection.
  val scope = CoroutineScope(currentCoroutineContext())
  // Collectors see Loading before any fetch begins.
  collector.emit(Result.Loading)
  val conversationRepository = source.repository
  // Combines the fetched entries with the fetch events of the state collector.
  val flow = fetchConversations(
    conversationId,
    conversationRepository::getConversationEntries,
    source.flowFactory
  ).mapResult(
    source.stateCollector.fetchEventFlow,
    mapper = { entries,
               currentResult,
               lastResult,
               onIntermediate,
               onMissedEntryFound ->
      source.mapWith(
        scope = scope,
        entries = entries,
        currentResult = currentResult,
        lastResult = lastResult,
        onIntermediate = onIntermediate,
        onMissedEntryFound = onMissedEntryFound,
      )
    },
  )
  // This suspends until the combined flow completes, so the loader returns only after that.
  collector.emitAll(flow)
}
