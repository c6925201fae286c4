/*
 * Keeps the URL last passed to preload in a StateFlow that screens can collect. Setting a URL
 * equal to the current one emits nothing new.
 */
package app.web

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The web page the in-app WebView is to show next; preload sets it before navigating there. */
class WebPageManager {
    private val pending = MutableStateFlow<String?>(null)

    /** The URL most recently preloaded, or null. */
    val pageUrl: StateFlow<String?> = pending.asStateFlow()

    fun preload(url: String) {
        pending.value = url
    }
}
