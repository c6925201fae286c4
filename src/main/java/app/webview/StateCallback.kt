/*
 * A one-argument callback that writes into the SectionStore held by SharedState. Mode 0 sets the
 * loading flag, and any other mode publishes the current page URL.
 */
package app.webview

import app.core2.SharedState
import app.events.StateUtils

class StateCallback(
    private val state: SharedState,
    private val mode: Int
) : (Any?) -> Any? {

    override fun invoke(
        p1: Any?
    ): Unit {
        when (mode) {
            0 -> {
                val loading = p1 as Boolean

                val store = state.holder as SectionStore
                store.isLoading.value = loading
            }

            else -> {
                // Pairing the URL with a fresh id makes a repeated URL still change the StateFlow
                // value.
                val url = p1 as String

                (state.holder as SectionStore).reusedPage.value = Pair(
                    url,
                    StateUtils.newId().toString()
                )
            }
        }
    }
}
