/*
 * Turns a conversation's stored entries and its service fetches into one stream of results for the
 * loader. EntryFlowFactory ticks whenever the entry tables change and, beside that, runs a fetch
 * every time fetchEventFlow drops to null. fetchConversations turns each tick into a read of the
 * stored entries. mapResult pairs each read with the latest fetch outcome, passes both to a mapper
 * such as mapWith, and drops repeated results. fetchEventFlow is the shared state: the fetch loop
 * writes Loading and outcomes to it, onMissedEntryFound resets it to null, and combine reads it.
 */
package app.conversation.flow

import androidx.room.RoomDatabase
import app.messaging.session.ConfigStore
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import repository.ConversationEntryRepository
import java.util.UUID

/** The tables a conversation's stored entries are read from. */
private val ENTRY_TABLES = arrayOf(
    "DatabaseConversationEntry", "DatabaseConversationEntryParticipantCrossRef", "DatabaseParticipant", "DatabaseMessage",
)

/** How many of a conversation's latest entries are fetched from the service when it is loaded. */
internal const val PAGE_SIZE = 50

/**
 * The fetches of a conversation's entries from the service: [fetchEventFlow] holds the outcome of
 * the last one, [Result.Loading] while it runs, null when a (new) fetch is asked for.
 */
internal class EntryFetchState {
    /**
     * Starting at null means the first collector of a created flow fetches at once.
     */
    val fetchEventFlow = MutableStateFlow<Result<Unit>?>(null)
}

/**
 * When the stored entries of a conversation are read: at once, and again each time their tables
 * change; meanwhile each fetch asked for in [state] brings the service's latest page into the store.
 */
internal class EntryFlowFactory(
    private val repository: ConversationEntryRepository,
    private val state: EntryFetchState,
    private val database: RoomDatabase,
) {
    /**
     * channelFlow lets the fetch loop run beside the table watch; cancelling the collector stops
     * both.
     */
    fun create(conversationId: UUID): Flow<Unit> = channelFlow {
        launch {
            // Only null starts a fetch. collectLatest cancels a running fetch when another null
            // arrives. The Loading and outcome written below are dropped by the filter, so no loop
            // arises.
            state.fetchEventFlow.filter { it == null }.collectLatest {
                // Loading is set before the call so mapWith reports loading meanwhile.
                state.fetchEventFlow.value = Result.Loading
                state.fetchEventFlow.value = repository.fetchLatestEntries(conversationId, PAGE_SIZE)
            }
        }
        // Each table change becomes one Unit; send suspends while the collector is behind.
        database.invalidationTracker.createFlow(*ENTRY_TABLES).collect { send(Unit) }
    }
}

/**
 * Where ConversationEntriesLoader loads a conversation's entries from (written from the loader's
 * calls): [repository] reads the entries kept in the core database, [flowFactory] says when to read
 * them, [stateCollector] holds the outcome of the fetch from the service, and [mapWith] weighs the
 * two into the loader's result.
 */
internal class ConversationEntriesSource(
    val repository: ConversationEntryRepository,
    val flowFactory: EntryFlowFactory,
    val stateCollector: EntryFetchState,
) {
    /**
     * One EntryFetchState is shared by the flow factory and stateCollector, so the fetches the
     * factory runs are what mapWith sees.
     */
    private constructor(client: InternalCoreClient, state: EntryFetchState) : this(
        client.conversationEntryRepository,
        EntryFlowFactory(client.conversationEntryRepository, state, (client.conversationRepository.dispatchers as ConfigStore).getDatabase()),
        state,
    )

    /** The source of [client]'s conversations, over its local store (the core database). */
    constructor(client: InternalCoreClient) : this(client, EntryFetchState())

    /**
     * The loader's result for the stored [entries]: they show as soon as any are stored; until then
     * the fetch from the service ([currentResult]) decides: loading while it runs, its error when it
     * failed, empty when the conversation has none. [lastResult], [onIntermediate] and
     * [onMissedEntryFound] (ask for a new fetch) are there for results built over several steps;
     * entries read whole from the store need none of them, nor [scope].
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun mapWith(
        scope: CoroutineScope,
        entries: Result<List<ConversationEntry>>,
        currentResult: Result<Unit>?,
        lastResult: Result<List<ConversationEntry>>?,
        onIntermediate: suspend (Result<List<ConversationEntry>>) -> Unit,
        onMissedEntryFound: () -> Unit,
    ): Result<List<ConversationEntry>> {
        // A result without data counts as no stored entries.
        val stored = entries.data.orEmpty()
        // Example: with nothing stored while the fetch failed with e, the result is e; one stored
        // entry gives Success at once, even during Loading.
        return when {
            stored.isNotEmpty() -> Result.Success(stored)
            // null counts as loading, since a fetch is about to start.
            currentResult == null || currentResult is Result.Loading -> Result.Loading
            currentResult is Result.Error -> currentResult
            else -> Result.Empty
        }
    }
}

/** The stored entries of [conversationId], read with [getEntries] each time [flowFactory]'s flow says so. */
internal fun fetchConversations(
    conversationId: UUID,
    getEntries: suspend (UUID) -> Result<List<ConversationEntry>>,
    flowFactory: EntryFlowFactory,
): Flow<Result<List<ConversationEntry>>> = flowFactory.create(conversationId).map { getEntries(conversationId) }

/**
 * Each read of the stored entries and each change of the fetch's outcome ([fetchEventFlow]) mapped
 * by [mapper] into the loader's result; a result equal to the last one is not sent again. The mapper
 * can send a result before its own ([onIntermediate]) and ask for a new fetch ([onMissedEntryFound]).
 */
internal fun Flow<Result<List<ConversationEntry>>>.mapResult(
    fetchEventFlow: MutableStateFlow<Result<Unit>?>,
    mapper: suspend (
        entries: Result<List<ConversationEntry>>,
        currentResult: Result<Unit>?,
        lastResult: Result<List<ConversationEntry>>?,
        onIntermediate: suspend (Result<List<ConversationEntry>>) -> Unit,
        onMissedEntryFound: () -> Unit,
    ) -> Result<List<ConversationEntry>>,
): Flow<Result<List<ConversationEntry>>> = flow {
    // Local to each collection, so every collector starts without a last result.
    var lastResult: Result<List<ConversationEntry>>? = null
    // combine re-runs the mapper with the latest of both sides whenever either changes;
    // fetchEventFlow, a StateFlow, always has a value.
    combine(this@mapResult, fetchEventFlow) { entries, event -> entries to event }.collect { (entries, event) ->
        val result = mapper(entries, event, lastResult, { emit(it) }, { fetchEventFlow.value = null })
        // Equality uses Result's equals, so Loading after Loading is dropped. Intermediate emits
        // do not update lastResult, so a result equal to one just sent through onIntermediate goes
        // out again.
        if (result != lastResult) emit(result)
        lastResult = result
    }
}
