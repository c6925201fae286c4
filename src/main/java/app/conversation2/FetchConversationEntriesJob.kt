/*
 * Fetches one page of entries for a conversation and turns the server DTOs into domain entries.
 * The job builds a `QueryConversationEntriesRequest` from its constructor values and calls
 * `queryConversationEntries`. It drops unknown types, decodes the rest through
 * `repository.decodeEntry` and maps the outcome onto Success, Empty or Error. Each step is logged
 * through `repository.logger`.
 */
package app.conversation2

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.remote.internal.dto.request.QueryConversationEntriesRequest
import fj.SortOrder
import java.util.UUID
import java.util.logging.Level

/**
 * One-shot query for a page of conversation entries from the server.
 *
 * Entries of unknown type and entries that [ConversationRepository.decodeEntry] cannot decode
 * are dropped, so the result may hold fewer than `limit` entries. Returns [Result.Empty] when
 * nothing remains.
 */
internal class FetchConversationEntriesJob(
    private val repository: ConversationRepository,
    private val conversationId: UUID,
    private val limit: Int,
    private val anchorTimestamp: Long?,
    private val sortOrder: SortOrder,
) {
    suspend fun execute(): Result<List<CoreConversationEntry>> {
        repository.logger.log(Level.INFO, "Fetching conversationEntries: $conversationId, $limit, $anchorTimestamp, $sortOrder")
        return try {
            val request =
                QueryConversationEntriesRequest(
                    limit = limit,
                    anchorTimestamp = anchorTimestamp,
                    sortOrder = sortOrder,
                )
            repository.logger.log(Level.INFO, request.toString())
            val response = repository.api.queryConversationEntries(request, conversationId)
            repository.logger.log(
                Level.INFO,
                "Response conversationEntries: ${response.conversationEntries.joinToString { it.toString() }}",
            )

            // Filtering happens before decoding, and `mapNotNull` drops any entry that decodes to
            // null. For example, 10 returned entries with 2 unknown and 1 undecodable yield 7.
            val entries =
                response.conversationEntries
                    .filter { it.entryType != ConversationEntryType.UnknownEntry }
                    .mapNotNull {
                        repository.logger.log(Level.INFO, "Deserializing entry: ${it.entryType}")
                        repository.decodeEntry(conversationId, it)
                    }
            repository.logger.log(Level.WARNING, "Returning result of size: ${entries.size}")

            // A non-empty server page can still end as Empty when every entry is filtered or fails
            // to decode.
            if (entries.isEmpty()) {
                Result.Empty
            } else {
                Result.Success(entries)
            }
        } catch (e: Exception) {
            // Any failure is caught here, including network errors, HTTP error statuses and decode
            // exceptions, and it never propagates to the caller.
            repository.logger.log(Level.WARNING, "Response conversationEntries: ${e.message}")
            Result.Error(exception = e)
        }
    }
}
