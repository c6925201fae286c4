package store

import android.content.Context
import app.conversation2.CreateConversationJob
import app.conversation2.FetchConversationsJob
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import core.CoreClientProvider
import ej.StoreConversation
import kotlinx.coroutines.withContext
import session.UserProfile

/**
 * One chat session: the deployment and conversation it shows ([profile]) and its hidden pre-chat
 * field provider [c], which is given the pre-chat fields and fills the ones the app supplies.
 */
class SessionStore(val profile: UserProfile) {
    @Volatile
    var c: ((Any) -> Any)? = null

    /**
     * Opens the session's conversation when the chat screen shows it: the conversation the service
     * holds under the profile's identifier is stored locally; when it holds none, the conversation
     * is created (CreateConversationJob, which stores it).
     */
    suspend fun open(context: Context): Result<*> {
        val client = CoreClientProvider.create(context, profile.coreConfig) as InternalCoreClient
        val repository = client.conversationRepository
        return when (val found = FetchConversationsJob(profile.identifier, repository).execute()) {
            is Result.Success -> {
                val conversation = found.data.first()
                withContext(repository.dispatchers.dispatcher(), StoreConversation(conversation, repository.dispatchers))
                Result.Success(conversation)
            }
            is Result.Error -> found
            else -> CreateConversationJob(profile.identifier, repository).execute()
        }
    }
}
