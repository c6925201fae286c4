/*
 * Wraps the entry from markEntrySent in Result.Success and leaves failures to executeSafely.
 */
package app.conversation.flow

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry

internal suspend fun SendEntryBlock(
  repository: DbHolder,
): Result<ConversationEntry> {
  return Result.Success(EntryUseCase.markEntrySent(repository))
}
