// panels.PhoneOfflineChatViewModel, written from ChatComposableLambda kind 16 (its Content's restart lambda), in
// compiled form. Nothing says what Content shows for the biometric set-up it is given: plain guess, it draws nothing.
package panels

import androidx.compose.runtime.Composer
import content.SessionWatcher

/**
 * Content takes a SessionWatcher, a composer and flags but emits nothing. Calling it adds no UI
 * and reads no state.
 */
class PhoneOfflineChatViewModel {
    @Suppress("UNUSED_PARAMETER")
    fun Content(manager: SessionWatcher, composer: Composer, changed: Int) {}
}
