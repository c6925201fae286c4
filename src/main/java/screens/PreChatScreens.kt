/*
 * Holds the restart blocks of two pre-chat composables. Each block captures every argument of the
 * first call together with its changed flags. When Compose invokes it with a composer, it calls
 * the same function again with those arguments, so a restart rebuilds the same screen or content.
 * The screen block carries the client, navigation callbacks, mode and shared view model, and the
 * content block carries the view mode, visible fields and submit state. Both blocks ignore their
 * second argument and return Unit.
 */
package screens

import androidx.compose.runtime.Composer
import app.events2.VectorPainterLoader
import app.nav.DorveNoMode
import client.ChatClient
import prechatui.SharedViewModel
import prechatui.ViewMode

/** The pre-chat screen's body under its scaffold: app.ui.ChatFeedContent's pre-chat form (mode 1). */
typealias PreChatBodyBlock = app.ui.ChatFeedContent

/** The restart block of VectorPainterLoader.dorveNoScreen: the call again with its arguments. */
class PreChatScreenRestart(
    val client: ChatClient,
    val navigateBack: () -> Unit,
    val navigateToChatFeed: () -> Unit,
    val mode: DorveNoMode,
    val sharedViewModel: SharedViewModel,
    val changed: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Uses the composer given at restart, not a stored one, and sets bit 0 of changed first,
        // so 2 becomes 3.
        VectorPainterLoader.dorveNoScreen(
            client, navigateBack, navigateToChatFeed, mode, sharedViewModel, composer as Composer,
            g1.ComposeCalls.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}

/** The restart block of VectorPainterLoader.dorveNoContent: the call again with its arguments. */
class PreChatContentRestart(
    val viewMode: ViewMode,
    val visibleFields: List<*>,
    val submitEnabled: Boolean,
    val navigateBack: () -> Unit,
    val onSubmitForm: () -> Unit,
    val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // Follows the same pattern as the screen restart, with visibleFields passed on exactly as
        // it was captured.
        VectorPainterLoader.dorveNoContent(
            viewMode, visibleFields, submitEnabled, navigateBack, onSubmitForm, composer as Composer,
            g1.ComposeCalls.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
