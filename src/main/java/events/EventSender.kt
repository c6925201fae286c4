/*
 * Each send call puts one Unit into a conflated Channel exposed as a Flow, so a request made
 * before collection starts is still delivered once collection begins. receiveAsFlow hands each
 * element to only one of several collectors.
 */
package events

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Asks the site's WebView to start web registration (its JOIN button): each send() is one request,
 * collected by the web shell. A request sent while nobody collects waits in a one-slot buffer; a
 * newer one replaces it.
 */
class EventSender {
    private val requests = Channel<Unit>(Channel.CONFLATED)

    /** The JOIN requests, one Unit each. */
    val joinRequests: Flow<Unit> = requests.receiveAsFlow()

    fun send() {
        // trySend on an open conflated channel never suspends, so send does not block its caller.
        requests.trySend(Unit)
    }
}
