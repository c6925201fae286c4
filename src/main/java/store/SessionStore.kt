/*
 * This holds one chat session's live state and opens its conversation. open builds the chat client
 * and registers the device. It then either stores the conversation the service already has, or
 * gathers pre-chat answers and creates a new one. preChatAnswers loads the remote configuration,
 * lets c fill the hidden fields and preChat the visible ones, and returns only fields that have
 * input. The fields are @Volatile, so values written in one thread are seen by readers in another.
 */
package store

import android.content.Context
import app.attachment3.SuspendWorker
import app.conversation2.FetchConversationsJob
import app.conversation2.RegisterDeviceJob
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import core.CoreClientProvider
import dorveno.DorveNoFormState
import ej.StoreConversation
import kotlinx.coroutines.withContext
import repository.ConversationService
import repository.RemoteConfigRepository
import session.UserProfile
import telretor.remote.EmbeddedConfigClient

/**
 * One chat session: the deployment and conversation it shows ([profile]) and its hidden pre-chat
 * field provider [c], which is given the pre-chat fields and fills the ones the app supplies.
 */
class SessionStore(val profile: UserProfile) {
    /**
     * c is read once, inside preChatAnswers, and gets the hidden field list. Its return value is
     * ignored, so only changes it makes to the fields count.
     */
    @Volatile
    var c: ((Any) -> Any)? = null

    /** The chat client of the session's deployment, once [open] has made it. */
    @Volatile
    var client: client.CoreClient? = null

    /** The pre-chat form waiting for the user's answers (the pre-chat screen shows it), when there is one. */
    @Volatile
    var preChatForm: DorveNoFormState? = null

    /** The pre-chat answers (field name to input) the conversation is created with. */
    @Volatile
    var routingAttributes: Map<String, Any?>? = null

    /**
     * Opens the session's conversation when the chat screen shows it: the conversation the service
     * holds under the profile's identifier is stored locally; when it holds none, the conversation
     * is created (CreateConversationJob, which stores it) with the pre-chat answers, after [preChat]
     * has had the user fill in the deployment's visible pre-chat fields, when it has any.
     */
    suspend fun open(context: Context, preChat: suspend (DorveNoFormState) -> Unit = {}): Result<*> {
        // The cast exposes conversationRepository. A client of any other type fails here with
        // ClassCastException.
        val client = CoreClientProvider.create(context, profile.coreConfig) as InternalCoreClient
        // The client is stored before any network step, so it stays set even when fetching or
        // creating fails.
        this.client = client
        val repository = client.conversationRepository
        // This device is registered with the chat service (its push token, or its capabilities).
        RegisterDeviceJob(repository).execute()
        // Success opens the existing conversation and Error is returned unchanged. Any other
        // Result goes on to pre-chat and creation.
        return when (val found = FetchConversationsJob(profile.identifier, repository).execute()) {
            is Result.Success -> {
                // Only the first conversation is used, and a Success is taken to hold at least
                // one.
                val conversation = found.data.first()
                // StoreConversation runs as the block on the repository's dispatcher, and open
                // waits for it before returning.
                withContext(repository.dispatchers.dispatcher(), StoreConversation(conversation, repository.dispatchers))
                // The new Success wraps the single conversation, not the fetched list.
                Result.Success(conversation)
            }
            is Result.Error -> found
            else -> {
                // routingAttributes is set before creation runs, so it holds the answers even when
                // creation fails. Fields A with input x and B with input y give {A=x, B=y}. A
                // repeated name keeps its last input. Without a configuration, config is null and
                // the list is empty, but creation still runs.
                val (config, answered) = preChatAnswers(preChat)
                routingAttributes = answered.associate { it.name to it.userInput }
                // The first commit's creation with the form's fields (SuspendWorker variant 8).
                val creation = SuspendWorker(8, config, RemoteConfigRepository(ConversationService(repository)), profile.identifier)
                (creation.invoke(null) as Result<*>).also { created ->
                    // The created conversation keeps its answered pre-chat fields (DatabaseDorveNoField).
                    if (created is Result.Success) repository.dispatchers.savePreChatFields(profile.identifier, answered)
                }
            }
        }
    }

    /**
     * The fields of the deployment's first pre-chat form (SuspendWorker variant 8 creates the
     * conversation with them): the hidden ones filled by [c], the visible ones by the user through
     * [preChat]; the configuration and the answered fields. None when the configuration can't be had.
     */
    private suspend fun preChatAnswers(preChat: suspend (DorveNoFormState) -> Unit): Pair<RemoteConfiguration?, List<PreChatField>> {
        val configuration = profile.coreConfig
        val remote = EmbeddedConfigClient(chat.ChatSettings.serviceUrl(configuration.serviceAPI), configuration.organizationId, configuration.developerName, emptyMap())
            .loadEmbeddedConfig()
        // Any result other than Success yields no configuration and no answers, and then neither c
        // nor preChat is called.
        val config = (remote as? Result.Success)?.data ?: return null to emptyList()
        // Only the first form is used. With no forms, both lists are empty.
        val form = config.forms.firstOrNull()
        val hidden = form?.hiddenFormFields.orEmpty()
        // c runs before the user sees any form. When c is null, hidden fields keep whatever input
        // they already hold.
        c?.invoke(hidden)
        // Fields flagged hidden are dropped even from formFields, and the rest are sorted
        // ascending, so orders 3, 1, 2 become 1, 2, 3.
        val visible = form?.formFields.orEmpty().filterNot { it.isHidden }.sortedBy { it.order }
        // preChat is skipped when no visible field remains. Otherwise open waits for it to return
        // before answers are read.
        if (visible.isNotEmpty()) preChat(DorveNoFormState(visible, config.termsAndConditions))
        // userInput is read only after c and preChat have run, and fields left with empty input
        // are dropped.
        return config to (hidden + visible).filter { it.userInput.isNotEmpty() }
    }
}
