/*
 * Keeps an OkHttp server-sent-events connection open in a reconnect loop. Each event's data is
 * parsed into a CoreConversationEntry with EntryJson's Gson, saved through the DispatcherProvider
 * on its dispatcher, and then emitted to the shared flow. listen suspends for each connection
 * until the source closes or fails, waits a second and connects again, and cancelling its
 * coroutine cancels the open source. job and scope are volatile slots that other code sets and
 * reads; listen does not touch them.
 */
package events

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import ej.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources
import rest.EntryJson
import java.net.URL
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.resume

/**
 * The server-sent-events connection of a messaging client: opened with the authorised [client] on
 * [serviceUrl]'s event stream, each event's data is a conversation entry, stored in [store] (the
 * core database) and then passed on to [events]. The chat screen starts [listen] in [job] within [scope] (ChatLifecycleHandler).
 */
class ServerSentEventsManager(
    val client: OkHttpClient,
    val serviceUrl: URL,
    val store: DispatcherProvider,
    private val events: MutableSharedFlow<Any>,
) {
    /**
     * Volatile makes a job written on one thread visible to a canceller on another.
     */
    @Volatile
    var job: Job? = null

    @Volatile
    var scope: CoroutineScope? = null

    private val logger = Logger.getLogger(ServerSentEventsManager::class.java.name)

    /**
     * Listens until the calling coroutine is cancelled: a quiet stream stays open (no read timeout),
     * and one that closes or fails is opened again a second later.
     */
    suspend fun listen() {
        // URL(base, path) resolves against the base, so a base path /api yields
        // /eventrouter/v1/sse while /api/ yields /api/eventrouter/v1/sse.
        val request = Request.Builder().url(URL(serviceUrl, "eventrouter/v1/sse")).header("Accept", "text/event-stream").build()
        // A read timeout of 0 disables it, so a long quiet gap between events does not end the
        // stream. The derived client shares the original client's connection pool and dispatcher.
        val factory = EventSources.createFactory(client.newBuilder().readTimeout(0, TimeUnit.MILLISECONDS).build())
        while (true) {
            suspendCancellableCoroutine { continuation ->
                val source = factory.newEventSource(request, object : EventSourceListener() {
                    override fun onEvent(eventSource: EventSource, id: String?, type: String?, data: String) {
                        try {
                            val entry = EntryJson.gson.fromJson(data, CoreConversationEntry::class.java)
                            // runBlocking holds OkHttp's reader thread until the entry is saved,
                            // so entries are stored in arrival order and each one is stored before
                            // it is emitted.
                            runBlocking(store.dispatcher()) { store.saveEntry(entry) }
                            // tryEmit never suspends, so when the flow's buffer has no room the
                            // entry is not emitted and the stream is not held up.
                            events.tryEmit(entry)
                        } catch (e: Exception) {
                            // An event that cannot be parsed or saved is logged and skipped, and
                            // the connection stays open for later events.
                            logger.log(Level.WARNING, "Server event $type not read or stored: ${e.message}")
                        }
                    }

                    override fun onClosed(eventSource: EventSource) {
                        // The isActive check avoids resuming twice, since a cancelled or already
                        // resumed continuation must not be resumed again.
                        if (continuation.isActive) continuation.resume(Unit)
                    }

                    override fun onFailure(eventSource: EventSource, t: Throwable?, response: Response?) {
                        logger.log(Level.WARNING, "Event stream failed: ${t?.message ?: response?.code}")
                        // A failure ends this connection the same way a close does, so the loop
                        // reconnects after the delay.
                        if (continuation.isActive) continuation.resume(Unit)
                    }
                })
                // Cancelling the waiting coroutine cancels the event source's HTTP call.
                continuation.invokeOnCancellation { source.cancel() }
            }
            // The pause also follows a clean close, so a server that closes at once is retried at
            // most once a second.
            delay(1000)
        }
    }
}
