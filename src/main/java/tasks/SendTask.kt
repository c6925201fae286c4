// tasks.SendTask, written from ChatComposableLambda kind 28: kind 27 sends the typed text on its own, which the chat
// screen's view model's sendReply does for text without attachments.
package tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import messaging.ChatViewModel

/**
 * Holds the text and view model until a coroutine runs it; the continuation argument is not
 * stored.
 */
internal class SendTask(
    private val text: String?,
    private val viewModel: ChatViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The kind chosen at construction picks the branch; only 27 does work, and any other kind
     * throws when invoked, not when built.
     */
    override suspend fun invoke(scope: CoroutineScope) = when (kind) {
        // A null text is sent as an empty string, and the attachment list is always empty.
        27 -> viewModel.sendReply(text.orEmpty(), emptyList())
        else -> throw IllegalStateException("SendTask kind $kind is not written")
    }
}
