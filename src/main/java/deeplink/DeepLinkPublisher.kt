/*
 * Holds at most one pending deep link in a StateFlow: publish replaces it and consume takes it and
 * resets the flow to null. Publishing the link already pending emits nothing new, because
 * StateFlow skips equal values.
 */
package deeplink

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The latest deep link the activity received, until the navigation takes it. */
object DeepLinkPublisher {
    private val pending = MutableStateFlow<String?>(null)

    val links: StateFlow<String?> = pending.asStateFlow()

    /** Publishes [uri]; null or blank (no deep link in the intent) is ignored. */
    fun publish(uri: String?) {
        if (!uri.isNullOrBlank()) pending.value = uri
    }

    /** Takes the pending link, so it is handled once. */
    fun consume(): String? = pending.getAndUpdateNull()

    private fun MutableStateFlow<String?>.getAndUpdateNull(): String? {
        // compareAndSet retries if another thread changed value after the read, so a link
        // published meanwhile is returned rather than wiped.
        while (true) {
            val current = value
            if (compareAndSet(current, null)) return current
        }
    }
}
