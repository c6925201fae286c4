/*
 * Builds one part of the chat client's graph per call, picked by the index fixed at construction,
 * from the holder's context and configuration. Parts lean on each other through the holder. Most
 * reach the REST services through a(). Part 5 reads the installation lazy c, part 4 reads the
 * event-flow lazy d, and part 14 reads the repository lazy s. Asking for one part can therefore
 * force others to be built first.
 */
package app.chat4

import android.content.Context
import app.conversation2.AcknowledgeRequestDispatcher
import app.conversation2.ConversationRepository
import app.conversation2.OnlineBatchUploadManager
import app.messaging.session.ConfigStore
import app.messaging.session.SessionFactory
import app.network2.NetworkMonitor
import com.salesforce.android.smi.core.internal.InternalCoreClient
import config.EmbeddedConfigService
import events.ServerSentEventsManager
import flow.CoreEventFlow
import flow.events
import installation.Install
import kotlinx.coroutines.Dispatchers
import repository.ConversationEntryRepository
import rest.RestServiceGraph
import java.util.UUID

/**
 * Builds part [index] of the chat client's graph [holder] (ChatRepositoryHolder's lazies), as
 * DispatchLambda kind 21 hands the parts to InternalCoreClient: 0 the installation, 1 the read
 * acknowledger, 2 the network monitor, 3 the embedded-config service, 4 the server-sent events
 * manager, 5 the REST services, 6 the authorisation service, 13 the conversation repository and 14
 * the entry repository. Nothing reads parts 7-12 and 15, and no file says what they are.
 */
class JsonUtils(private val holder: ChatRepositoryHolder, private val index: Int) : () -> Any {

    override fun invoke(): Any {
        val context = holder.context
        val configuration = holder.config
        // Only the listed indexes build anything; any other, 7 to 12 and 15 included, throws
        // IllegalStateException.
        return when (index) {
            0 -> Install.of(context)
            // Read and delivery acknowledgements go out in batches on the IO dispatcher.
            1 -> AcknowledgeRequestDispatcher(OnlineBatchUploadManager(holder.a().conversationApi, Dispatchers.IO, InternalCoreClient.logger))
            // The !! turns a null from getOrCreate into a NullPointerException rather than a null
            // part.
            2 -> NetworkMonitor.instanceHolder.getOrCreate(context)!!
            3 -> EmbeddedConfigService(configuration)
            // The stream stores what it brings in the core database and hands each event to the client's event flow.
            4 -> ServerSentEventsManager(holder.a().client, configuration.serviceAPI, configStore(), (holder.d.value as CoreEventFlow).events)
            // The preferences file is named per deployment: with developerName Sales it is
            // smi_core_client_Sales, so two deployments keep separate preferences.
            5 -> RestServiceGraph(
                configuration,
                holder.c.value as Install,
                context.getSharedPreferences("${PREFS}_${configuration.developerName}", Context.MODE_PRIVATE),
            )
            6 -> holder.a().authorizationService
            13 -> conversationRepository()
            // Reading s forces part 13 first, so the entry repository sits on the holder's one
            // conversation repository.
            14 -> ConversationEntryRepository(holder.s.value as ConversationRepository)
            else -> throw IllegalStateException("No part $index in the chat graph")
        }
    }

    /** Conversations (with their deployment and participants) and entries are stored in the core database. */
    private fun configStore() = ConfigStore(holder.context, holder.config.organizationId, holder.config.serviceAPI.toString())

    private fun conversationRepository(): ConversationRepository {
        // The device token and its registration state are kept by the first commit's SessionManager
        // (DatabaseNotificationToken in the core database), as SessionFactory builds it.
        val sessionManager = SessionFactory(holder.context).sessionManager
        val registrar = object : ConversationRepository.DeviceRegistrar {
            // The push token is the session manager's session token, fetched again on every call.
            override suspend fun readPushToken(): String? = sessionManager.getSessionToken()

            override suspend fun markCapabilitiesRegistered() {
                sessionManager.fetchRegisteredState()
            }

            override suspend fun markPushRegistered() {
                sessionManager.fetchRegisteredState()
            }
        }
        // configStore() makes a new ConfigStore here, apart from the one part 4 holds. The last
        // argument gives routing attributes only for the active session whose profile identifier
        // equals the asked id; with no active session or another id it gives null.
        return ConversationRepository(
            holder.a().conversationApi,
            holder.config.developerName,
            configStore(),
            registrar,
            (holder.c.value as Install).device.deviceId,
        ) { id: UUID -> session.SessionRegistry.active?.takeIf { it.profile.identifier == id }?.routingAttributes }
    }

    companion object {
        const val PREFS = "smi_core_client"
    }
}
