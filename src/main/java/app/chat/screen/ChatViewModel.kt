/*
 * Backs one chat session. ChatViewModel creates the session's core client and, from it, the
 * stored-entry pager the feed draws. It also runs a loader, whose results set the screen state and
 * the attachment list, and loads the deployment's embedded configuration, which fills the options
 * screen's state and the fallback message. Outgoing traffic (text, uploaded files, picked options,
 * form responses, typing and acknowledgements) goes through the client from viewModelScope, and
 * each send ends with refetch so the new entry is brought in. Attachments are downloaded on demand
 * into the cache and recorded by id, and the id is published in viewing for the feed route to
 * open.
 */
package app.chat.screen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.conversation.flow.ConversationEntriesLoader
import app.conversation.flow.ConversationEntriesSource
import app.dispatch.DispatchingLambda
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import app.conversation.SharedViewModel
import app.attachment3.SuspendWorker
import app.conversation.flow.AttachmentRepository
import app.conversation2.ConversationRepository
import chatscreen.ChatScreenViewModel
import chatsearch.ChatSearchActions
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import app.conversation2.EndSessionJob
import app.conversation2.DeliveryAcknowledgeSender
import app.conversation2.OnlineBatchUploadManager
import com.salesforce.android.smi.remote.internal.dto.request.TypingStartedIndicatorRequest
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.AcknowledgementEntry
import com.salesforce.android.smi.remote.internal.dto.request.acknowledgement.ReadAcknowledgeEntriesRequest
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration
import core.CoreClientProvider
import entries.FormSubmission
import feed.ChatFeedEntry
import forms.FormStatus
import navigation.NavigationEvents
import androidx.lifecycle.MutableLiveData
import app.view.ActionLambda
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.File
import java.net.URLConnection
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import loading.LoadingOptions
import storage.FileStorage
import store.SessionStore
import telretor.remote.EmbeddedConfigClient
import tj.ChatScreenState

/**
 * A file-wide logger under the "ChatScreen" name; inside ChatViewModel the member logger shadows
 * it.
 */
internal val logger: Logger = Logger.getLogger("ChatScreen")

/**
 * The chat screen's view model for one session ([SessionStore]: deployment and conversation), standing
 * for the feed's view model, which has no class in the tree: the feed (the first commit's entry pager,
 * DispatchingLambda case 10, over the entries stored in the core database, newest first, while the
 * first commit's ConversationEntriesLoader brings the service's latest entries into the store), the screen
 * state, the deployment's fallback message and configuration ([screenState]), sending the user's
 * replies and ending the session; it is the screen's shared view model ([ChatScreenViewModel]) for
 * the options screen.
 */
internal class ChatViewModel(private val application: Application, val session: SessionStore) :
    ChatScreenViewModel(session.profile), SharedViewModel, ChatSearchActions {
    // Each view model creates its own client from the session's core configuration; the cast
    // throws ClassCastException if the provider returns another client type.
    val client = CoreClientProvider.create(application, session.profile.coreConfig) as InternalCoreClient
    val logger: Logger = Logger.getLogger(ChatViewModel::class.java.name)
    // A getter, so every use reads the client's current repository rather than a copy taken at
    // construction.
    private val repository: ConversationRepository get() = client.conversationRepository
    val conversationId: UUID = session.profile.identifier

    /** The conversation as the screen shows it (active while the screen is resumed: ChatLifecycleHandler). */
    var conversationChannel: ConversationChannel? = ConversationChannel(conversationId)

    // Starts at Loading. Only loaded, retryConnection and updateStatus change it here.
    val state = MutableStateFlow(ChatState.Loading)
    // Stays empty unless the embedded configuration carries an enabled fallback message.
    val fallbackMessage = mutableStateOf("")

    /** The options screen's state: the deployment's configuration, once it is loaded. */
    val screenState = mutableStateOf<ChatScreenState?>(null)
    // Until this holder is replaced, every allowed-file-type list is empty.
    val config = ConfigHolder(
        LoadingOptions(),
        AttachmentConfiguration(true, AttachmentConfiguration.AllowedFileTypes(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())),
    )

    /** The input waiting to be sent (ActionLambda kind 6 clears it). */
    val pendingInput = java.util.concurrent.atomic.AtomicReference<Any?>(null)

    /** The deployment's remote configuration as loaded (the mid-session start reads it). */
    val configRepository = ConfigRepository()

    /** The chat's navigation requests, which the chat screen carries out. */
    val navigation = NavigationEvents()

    /** The files attached to the loaded entries, in feed order. */
    override val attachments = MutableStateFlow<List<FileAsset>>(emptyList())

    /** Where the loader reads the stored entries from and asks for the service's latest ones. */
    private val entriesSource = ConversationEntriesSource(client)

    /** Pages of the stored entries, newest first; an entry ends its sender's run unless the newer one before it is theirs too. */
    @Suppress("UNCHECKED_CAST")
    val feed = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) {
        // Pager calls this factory again on every invalidation, and each call must return a new
        // PagingSource. cachedIn keeps the transformed pages in viewModelScope, so a collector
        // that comes back gets them without a reload.
        DispatchingLambda(10, repository, conversationId).invoke() as PagingSource<Int, ConversationEntry>
    }.flow.map { page ->
        page.map { ChatFeedEntry(it) }.insertSeparators { newer: ChatFeedEntry?, older: ChatFeedEntry? ->
            if (newer != null && older != null) older.isLastInGroup = newer.entry.sender.subject != older.entry.sender.subject
            null
        }
    }.cachedIn(viewModelScope)

    init {
        // Every result the loader produces goes to loaded. It is launched in viewModelScope, so it
        // stops when the view model is cleared.
        viewModelScope.launch { ConversationEntriesLoader(FlowCollector { loaded(it) }, entriesSource, conversationId) }
        viewModelScope.launch {
            val configuration = session.profile.coreConfig
            // Built from the session's core configuration, with the service URL derived from its
            // serviceAPI.
            val embedded = EmbeddedConfigClient(chat.ChatSettings.serviceUrl(configuration.serviceAPI), configuration.organizationId, configuration.developerName, emptyMap())
                .loadEmbeddedConfig()
            // Stored whatever the result, so configRepository's readers also see a failed load.
            configRepository.configuration.value = embedded
            (embedded as? Result.Success)?.data?.let { screenState.value = ChatScreenState(it) }
            val fallback = (embedded as? Result.Success)?.data?.fallbackMessage
            // A missing or disabled fallback leaves the message unchanged; enabled content that is
            // null becomes an empty message.
            if (fallback != null && fallback.isEnabled) fallbackMessage.value = fallback.content.orEmpty()
        }
    }

    /**
     * The loader's result: the stored entries (oldest first) make the screen resumed and give the
     * feed's attachments and the search's rows; a failed fetch with nothing stored shows the fallback.
     */
    private fun loaded(result: Result<List<ConversationEntry>>) {
        // Success always sets Resumed, Error sets Fallback, Loading leaves the state as it is, and
        // any other result sets Resumed.
        when (result) {
            is Result.Success -> {
                state.value = ChatState.Resumed
                // asReversed is a reversed view of the loaded list, not a copy.
                val entries = result.data.asReversed()
                attachments.value = entries.flatMap { (it.payload as? EntryPayload.MessagePayload)?.let(::filesOf).orEmpty() }
                    .map { asset -> downloaded[asset.id]?.let { asset.withFile(it) } ?: asset }
                var newer: ConversationEntry? = null
                // Each entry is flagged when the entry before it in this list has another sender
                // subject, or when there is none. For subjects A, A, B the flags are true, false,
                // true.
                chatState.value = entries.map { entry -> ChatFeedEntry(entry, newer?.sender?.subject != entry.sender.subject).also { newer = entry } }
            }
            is Result.Error -> {
                logger.log(Level.WARNING, "Loading the conversation entries failed", result.exception)
                state.value = ChatState.Fallback
            }
            is Result.Loading -> {}
            else -> state.value = ChatState.Resumed
        }
    }

    /** Asks the loader for the service's latest entries again. */
    private fun refetch() {
        entriesSource.stateCollector.fetchEventFlow.value = null
    }

    /**
     * Sends the typed text as a text message, then reloads the feed so the sent entry shows; with
     * attachments, each file is uploaded instead (the text goes with the first), one after another.
     */
    fun sendReply(text: String, attachments: List<Uri>) {
        // With no files, empty text sends nothing at all.
        if (attachments.isEmpty()) {
            if (text.isNotEmpty()) send(Message.StaticContentMessage(StaticContentFormat.TextFormat(text)))
            return
        }
        viewModelScope.launch {
            // Uploads run one after another in one coroutine, and only index 0 carries non-empty
            // text: "hi" with three files goes with the first upload only. upload catches its own
            // failures, so later files and refetch still run.
            attachments.forEachIndexed { index, uri -> upload(uri, text.takeIf { index == 0 && it.isNotEmpty() }) }
            refetch()
        }
    }

    /** The conversation's attachments: their files in the cache's smi_attachments, uploaded through the service. */
    private val attachmentRepository by lazy {
        // Created on the first upload. Files are stored in smi_attachments under the cache
        // directory and written on Dispatchers.IO.
        AttachmentRepository(repository.api, session.profile.coreConfig.developerName, conversationId, FileStorage(File(application.cacheDir, "smi_attachments"), Dispatchers.IO))
    }

    /**
     * Uploads the file at [uri] to the conversation: its bytes are written into the attachment
     * storage under its name (SuspendWorker's stream copy), then uploaded as a file asset of its type
     * with [text] (AttachmentRepository.upload).
     */
    private suspend fun upload(uri: Uri, text: String?) {
        try {
            val resolver = application.contentResolver
            val name = withContext(Dispatchers.IO) {
                // The name comes from the provider's display name, then the Uri's last path
                // segment, then "file".
                resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { if (it.moveToFirst()) it.getString(0) else null }
            } ?: uri.lastPathSegment ?: "file"
            // The MIME type comes from the resolver, then a guess from the name's extension, then
            // the generic binary type.
            val type = resolver.getType(uri) ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
            val file = withContext(Dispatchers.IO) {
                // A null stream makes error() throw IllegalStateException, which the catch below
                // logs like any other failure.
                resolver.openInputStream(uri)?.use { SuspendWorker(16, attachmentRepository.storage, name, it).invoke(null) as File }
            } ?: error("Unreadable attachment $uri")
            val response = attachmentRepository.upload(FileAsset.GenericAsset(UUID.randomUUID().toString(), name, type, file = file), text)
            // A non-successful response is logged with its HTTP code and not thrown.
            if (!response.isSuccessful) logger.log(Level.WARNING, "Uploading $name failed: ${response.code()}")
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Uploading the attachment failed", e)
        }
    }

    private fun send(message: Message) {
        viewModelScope.launch {
            try {
                // A failure is logged and swallowed, and refetch still runs afterwards.
                repository.api.sendMessage(message, conversationId)
            } catch (e: Exception) {
                logger.log(Level.WARNING, "Sending the message failed", e)
            }
            refetch()
        }
    }

    /** Sends a picked option of the options screen's menu as the user's choice. */
    override fun sendReply(item: OptionItem) {
        // Other option kinds are ignored and send nothing.
        if (item is OptionItem.TypedOptionItem.TitleOptionItem) {
            send(Message.ChoicesResponseMessage(ChoicesResponseFormat.ChoicesResponseSelectionsFormat(listOf(item))))
        }
    }

    /** Ends the conversation's session on the messaging service (the end-chat dialog's confirmation). */
    override suspend fun endSession() {
        val result = EndSessionJob(conversationId, repository).execute()
        // An error result is rethrown so the caller sees the failure; success returns normally.
        if (result is Result.Error) throw result.exception
    }

    /** Leaves the fallback message and loads the feed again. */
    fun dismissFallbackMessage() = retryConnection()

    fun retryConnection() {
        // The screen shows loading content until the loader's next result sets the state again.
        state.value = ChatState.Loading
        refetch()
    }

    /** The downloaded files of the feed's attachments, by attachment id. */
    private val downloaded = java.util.concurrent.ConcurrentHashMap<String, File>()

    /** The id of the downloaded attachment the feed opens in the viewer; null once it is opened. */
    val viewing = mutableStateOf<String?>(null)

    /**
     * Opens an attachment's [uri] in the app the system picks for it; a file of the feed
     * ([attachment]) is downloaded, when it has not been yet, and shown in the viewer.
     */
    fun openAttachment(context: Context, attachment: Any?, uri: Uri?) {
        // viewing is set once download returns, and BackPressAwareChatFeedRoute then navigates to
        // the viewer with that id.
        if (attachment is FileAsset) {
            viewModelScope.launch {
                download(context, attachment)
                viewing.value = attachment.id
            }
        } else if (uri != null) {
            // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * The file of [asset] from its url (ConversationApi.downloadFile) into the app's cache, where a
     * file downloaded before is used again; the feed's attachments then hold it.
     */
    private suspend fun download(context: Context, asset: FileAsset) {
        // An asset without a URL is neither downloaded nor recorded.
        val url = asset.url ?: return
        // Under the file's own name (its last part only), in a folder of its own.
        val name = asset.name?.let { File(it).name }?.ifEmpty { null } ?: asset.id
        // A folder per asset id keeps two attachments with the same name from overwriting each
        // other.
        val file = File(File(context.cacheDir, "smi_attachments/${asset.id}").apply { mkdirs() }, name)
        try {
            // A file already on disk is reused without a network call.
            if (!file.isFile) {
                val response = repository.api.downloadFile(url)
                val body = response.body()
                // A failed response or a missing body is logged, and the method returns without
                // recording the file.
                if (!response.isSuccessful || body == null) return logger.log(Level.WARNING, "Downloading ${asset.name} failed: ${response.code()}")
                withContext(Dispatchers.IO) { body.use { source -> file.outputStream().use { source.byteStream().copyTo(it) } } }
            }
        } catch (e: Exception) {
            // The partial file is removed, so the isFile check does not reuse it on a later call.
            file.delete()
            return logger.log(Level.WARNING, "Downloading the attachment failed", e)
        }
        downloaded[asset.id] = file
        // Only the entry with the matching id gets the file; the rest of the list is kept as it
        // is.
        attachments.value = attachments.value.map { if (it.id == asset.id) it.withFile(file) else it }
    }

    // Each subclass has its own copy, so the when has to name every one.
    private fun FileAsset.withFile(file: File): FileAsset = when (this) {
        is FileAsset.ImageAsset -> copy(file = file)
        is FileAsset.PdfAsset -> copy(file = file)
        is FileAsset.GenericAsset -> copy(file = file)
    }

    /** Entries of the feed acknowledged as delivered and read, by entry id. */
    private val acknowledged = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()
    private val uploads by lazy { OnlineBatchUploadManager(client.restService.conversationApi, Dispatchers.IO, logger) }

    /**
     * An entry the feed shows: an entry that another participant sent is acknowledged to the
     * service once, as delivered (DeliveryAcknowledgeSender, through the pending queue) and read
     * (the client's ReadAcknowledger).
     */
    fun readEntry(entry: ChatFeedEntry) {
        // Entries from the local sender are skipped. add returns false for an id already seen, so
        // each entry is acknowledged at most once per view model, even if sending fails later.
        if (entry.entry.sender.isLocal || !acknowledged.add(entry.entry.entryId)) return
        viewModelScope.launch {
            // The delivery acknowledgement is queued first and the queue is flushed on the upload
            // manager's dispatcher; only then is the read acknowledgement sent.
            uploads.deliveryAcknowledgements.add(AcknowledgementEntry(conversationId, entry.entry.entryId))
            withContext(uploads.dispatcher, DeliveryAcknowledgeSender(uploads)::invoke)
            client.readAcknowledger.readAcknowledge(ReadAcknowledgeEntriesRequest(conversationId, entry.entry.entryId))
        }
    }

    /** The input bar's text changed: the service is told that the user is typing. */
    fun sendTypingEvent() {
        viewModelScope.launch { client.readAcknowledger.typingStarted(TypingStartedIndicatorRequest(conversationId)) }
    }

    /**
     * A feed action: a form entry answered on its form screen is sent as a form response carrying
     * each input's value, a picked option (a choice, a quick reply) is sent as the user's choice,
     * typing is told to the service.
     */
    fun handleAction(action: Any?) {
        // TypingStarted is matched by identity, and the checks are independent, so one action can
        // match more than one.
        if (action === TypingStarted) sendTypingEvent()
        if (action is OptionItem) sendReply(action)
        if (action is FormSubmission) {
            send(Message.FormResponseMessage(FormResponseFormat.InputsFormResponseFormat(action.form.formTitle, action.inputValues)))
        }
    }

    /** The pre-chat form's status: once submitted, the mid-session start button shows it so. */
    fun updateStatus(status: FormStatus) {
        // Any status other than Submitted leaves the state unchanged.
        if (status == FormStatus.Submitted) state.value = ChatState.MidSessionDorveNoSubmitted
    }

    /**
     * The mid-session start button: the first commit's body (app/view/ActionLambda.kt kind 7) shows the
     * pre-chat form, or with hidden fields only marks it submitted.
     */
    fun onMidSessionStart() {
        ActionLambda(0, this, ChatViewModel::class.java, "onMidSessionStart", "onMidSessionStart()V", 0, 7).invoke()
    }

    /** The remote configuration's load result ([configuration]'s value; null until it is loaded). */
    class ConfigRepository {
        val configuration = MutableLiveData<Result<RemoteConfiguration>?>(null)
    }

    fun sendCancel() {}

    // Content that is not an attachments format yields no files.
    private fun filesOf(payload: EntryPayload.MessagePayload): List<FileAsset> =
        (payload.abstractMessage.content as? StaticContentFormat.AttachmentsFormat)?.attachments.orEmpty()

    companion object {
        // The pager asks for 20 entries per page; Paging's first load defaults to three pages'
        // worth.
        const val PAGE_SIZE = 20

        /** The feed action of the input bar's typing callback (ChatInterface has no callback of its own for it). */
        val TypingStarted = Any()
    }
}
