package core

import android.content.Context
import app.conversation2.AcknowledgeRequestDispatcher
import app.conversation2.ConversationRepository
import app.conversation2.OnlineBatchUploadManager
import app.messaging.session.ConfigStore
import app.messaging.session.SessionFactory
import com.salesforce.android.smi.core.CoreConfiguration
import com.salesforce.android.smi.core.internal.InternalCoreClient
import config.EmbeddedConfigService
import events.ServerSentEventsManager
import flow.CoreEventFlow
import installation.Install
import kotlinx.coroutines.Dispatchers
import network.NetworkStateManager
import repository.ConversationEntryRepository
import repository.SessionContextRepository
import rest.RestServiceGraph
import util.ConversationEntryFactory
import java.util.UUID

/** Builds the messaging client for one deployment. */
object CoreClientProvider {
    private const val PREFS = "smi_core_client"
    private val clients = java.util.concurrent.ConcurrentHashMap<Pair<Context, CoreConfiguration>, CoreClient>()

    /**
     * The client of [configured], built on the first call for it (one client per deployment, so the
     * chat screen finds the client the chat manager used); its service URL is
     * chat.ChatSettings.serviceUrl of the configured one.
     */
    fun create(context: Context, configured: CoreConfiguration): CoreClient {
        val configuration = configured.copy(serviceAPI = chat.ChatSettings.serviceUrl(configured.serviceAPI))
        // Per application too: a client holds its application's store and settings.
        return clients.getOrPut(context.applicationContext to configuration) { build(context, configuration) }
    }

    private fun build(context: Context, configuration: CoreConfiguration): CoreClient {
        val appContext = context.applicationContext
        val prefs = appContext.getSharedPreferences("${PREFS}_${configuration.developerName}", Context.MODE_PRIVATE)
        val install = Install.of(appContext)
        val rest = RestServiceGraph(configuration, install, prefs)
        // The device token and its registration state are kept by the first commit's SessionManager
        // (DatabaseNotificationToken in the core database), as SessionFactory builds it.
        val sessionManager = SessionFactory(appContext).sessionManager
        val registrar = object : ConversationRepository.DeviceRegistrar {
            override suspend fun readPushToken(): String? = sessionManager.getSessionToken()

            override suspend fun markCapabilitiesRegistered() {
                sessionManager.fetchRegisteredState()
            }

            override suspend fun markPushRegistered() {
                sessionManager.fetchRegisteredState()
            }
        }
        // Conversations (with their deployment and participants) and the entries the event stream
        // brings are stored in the core database.
        val configStore = ConfigStore(appContext, configuration.organizationId, configuration.serviceAPI.toString())
        val eventFlow = CoreEventFlow()
        val conversationRepository = ConversationRepository(
            rest.conversationApi,
            configuration.developerName,
            configStore,
            registrar,
            install.device.deviceId,
        ) { id: UUID -> session.SessionRegistry.active?.takeIf { it.profile.identifier == id }?.routingAttributes }
        val uploads = OnlineBatchUploadManager(rest.conversationApi, Dispatchers.IO, InternalCoreClient.logger)
        return InternalCoreClient(
            configuration,
            NetworkStateManager(appContext),
            EmbeddedConfigService(configuration),
            rest.authorizationService,
            rest,
            ServerSentEventsManager(rest.client, configuration.serviceAPI, configStore, eventFlow.events),
            conversationRepository,
            ConversationEntryRepository(conversationRepository),
            SessionContextRepository(install),
            AcknowledgeRequestDispatcher(uploads),
            ConversationEntryFactory(configuration.developerName),
            install,
            eventFlow,
        )
    }
}
