/*
 * A single-member contract that exposes a writable state flow of UiEvent to outside code.
 */
package app.login

import kotlinx.coroutines.flow.MutableStateFlow
import od.UiEvent

/** A view model that takes the user data updates MultiCollector kind 2 hands it. */
interface EventViewModel {
    val events: MutableStateFlow<UiEvent>
}
