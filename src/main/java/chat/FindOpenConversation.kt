/*
 * Chooses the conversation identifier a chat should use. It asks the internal conversation
 * repository of the manager's core client for conversations and returns the identifier of the
 * first one whose status is Open. An empty list, no open entry, an error or any other result each
 * yield a fresh random UUID, so the caller gets an identifier whenever the fetch returns. The
 * manager's coreClient must be set first, or invoke throws.
 */
package chat

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.ConversationStatus
import logging.Logger

import java.util.UUID

class FindOpenConversation(private val manager: SalesforceChatManager) {
    suspend operator fun invoke(): UUID {
        val client  = manager.coreClient ?: error("CoreClient not initialized")
        // This cast throws ClassCastException if the client is not an InternalCoreClient.
        val internalClient = client as InternalCoreClient

        return when (val res: Result<List<Conversation>> =
            internalClient.conversationRepository.fetchConversations(10, true, null)) {

            is Result.Success -> {
                val list = res.data
                if (list.isEmpty()) UUID.randomUUID()
                else {
                    // firstOrNull stops at the first match, so only entries up to and including
                    // the open one are logged.
                    val open = list.firstOrNull { c ->
                        val isOpen = c.status == ConversationStatus.Open
                        Logger.d("SalesforceChatManager: Checking conversation ${c.identifier} - Status: ${c.status}, IsOpen: $isOpen")
                        isOpen
                    }
                    // If no entry is open, the null falls through the elvis operator to a new
                    // random UUID.
                    open?.also {
                        Logger.d("SalesforceChatManager: Found open conversation - ${it.identifier}")
                    }?.identifier ?: UUID.randomUUID()
                }
            }

            is Result.Error -> {
                // Fetch failures are logged, not thrown, and fall back to a new identifier.
                Logger.e("SalesforceChatManager: Failed to fetch conversations - ${res.exception.message}")
                UUID.randomUUID()
            }

            else -> UUID.randomUUID()
        }
    }
}
