package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Asks the site's WebView to start web registration (its JOIN button): each send() is one request,
 * collected by the web shell. A request sent while nobody collects waits in a one-slot buffer; a
 * newer one replaces it.
 */
class EventSender {
    private val requests = MutableSharedFlow<Unit>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)

    /** The JOIN requests, one Unit each. */
    val joinRequests: SharedFlow<Unit> = requests.asSharedFlow()

    fun send() {
        requests.tryEmit(Unit)
    }
}
