// Bridge: chat.ChatViewModel, the view model app/view/ActionLambda.kt kinds 6 and 7 are bound to, is
// the chat screen's view model, app.chat.screen.ChatViewModel.
package chat

/**
 * An internal alias: visible only inside this module, but identical to
 * app.chat.screen.ChatViewModel.
 */
internal typealias ChatViewModel = app.chat.screen.ChatViewModel

/** chat.ChatScreenState (app/ui/ComposeLambda2.kt cases 6 and 8) is the chat screen state tj.ChatScreenState. */
typealias ChatScreenState = tj.ChatScreenState

/** app/ui/ComposeLambda3.kt kind 2's call of EntryComposables' renderEntryStatus, with its composer. */
fun renderEntryStatus(entry: app.chat.model.MessageEntry, isLastInGroup: Boolean, showTimestamp: Boolean,
                      config: com.salesforce.android.smi.network.internal.dto.response.remoteconfig.AttachmentConfiguration,
                      composer: androidx.compose.runtime.Composer, changed: Int) =
    (@androidx.compose.runtime.Composable {
        // The body is cast to a (Composer, Int) function and run with the caller's composer. The
        // caller's changed flags are passed on as received, not replaced by 0.
        app.chat.compose.renderEntryStatus(entry, isLastInGroup, showTimestamp, config)
    } as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, changed)
