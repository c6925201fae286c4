/*
 * One MutableStateFlow holds the token. A StateFlow skips equal values, so clearing a token that
 * is already null notifies no collector.
 */
package app.session

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Watches the web session: the last session token the web pages reported. Cleared before a new
 * web page is opened, so that page's session is read afresh.
 */
class SessionWatcherAlias {
    val sessionToken = MutableStateFlow<String?>(null)

    fun clear() {
        sessionToken.value = null
    }
}
