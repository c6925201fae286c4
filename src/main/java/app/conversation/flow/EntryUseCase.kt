/*
 * Runs the send step for a stored entry on the holder's dispatcher. executeSafely calls
 * SendEntryBlock, which uses markEntrySent to load the entry and return it marked Sent. Any
 * Exception is passed to the holder's handleError and then returned as Result.Error.
 */
package app.conversation.flow

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.logging.Logger

abstract class EntryUseCase(
  val dispatcher: CoroutineDispatcher
) {

  val logger: Logger = Logger.getLogger("yh.i")

  abstract suspend fun handleError(ex: Exception)

  companion object {
    @JvmStatic
    suspend fun executeSafely(repository: DbHolder): Result<ConversationEntry> {
      return try {
        // loadEntry runs on the holder's dispatcher rather than the caller's context.
        withContext(repository.dispatcher) {
          SendEntryBlock(repository)
        }
      } catch (ex: Exception) {
        // The handler only reports the failure; the caller always gets the error itself.
        repository.handleError(ex)
        Result.Error(ex)
      }
    }

    @JvmStatic
    suspend fun markEntrySent(repository: DbHolder): ConversationEntry {
      val entry = CoreConversationEntry(repository.loadEntry())
      // copy changes only the status and keeps every other field of the loaded entry.
      return entry.copy(status = ConversationEntryStatus.Sent)
    }
  }
}
