/*
 * Hands out the messaging client for a deployment. It builds the client once per application
 * context and configuration and keeps it in a process-wide concurrent map, so every later caller
 * with the same pair gets the same instance.
 */
package core

import android.content.Context
import app.network2.DispatchLambda
import com.salesforce.android.smi.core.CoreConfiguration

/** Builds the messaging client for one deployment. */
object CoreClientProvider {
    /**
     * Entries are never removed here, so a cached client stays for the life of the process.
     */
    private val clients = java.util.concurrent.ConcurrentHashMap<Pair<Context, CoreConfiguration>, CoreClient>()

    /**
     * The client of [configured], built on the first call for it (one client per deployment, so the
     * chat screen finds the client the chat manager used); its service URL is
     * chat.ChatSettings.serviceUrl of the configured one.
     */
    fun create(context: Context, configured: CoreConfiguration): CoreClient {
        // The service URL is rewritten before the lookup, so both the cache key and the built
        // client carry the rewritten configuration, not the one passed in.
        val configuration = configured.copy(serviceAPI = chat.ChatSettings.serviceUrl(configured.serviceAPI))
        // Per application too: a client holds its application's store and settings.
        return clients.getOrPut(context.applicationContext to configuration) { build(context, configuration) }
    }

    /**
     * The first commit's client factory (DispatchLambda kind 21): it builds the chat client's graph,
     * app.chat4.ChatRepositoryHolder, for the pair and hands its parts to InternalCoreClient.
     */
    private fun build(context: Context, configuration: CoreConfiguration): CoreClient =
        DispatchLambda(21).invoke(Pair(context.applicationContext, configuration)) as CoreClient
}
