// Bridge: app/ui/ComposeLambda3.kt kind 2's entry names. EntryCursorState is the streaming text's state
// (app.attachment2.StreamingTextState: its reveal count, visibility and word iterator are the reads it makes; focused is
// isStreaming, a guess); renderCitations is CitationViews.renderCitations.
package entry

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.attachment2.CitationViews
import app.attachment2.StreamingTextState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationContent

/**
 * An alias, so the extensions below apply to every EntryCursorState.
 */
typealias EntryCursorState = StreamingTextState

/**
 * Reads isStreaming on every access and holds no state of its own.
 */
val StreamingTextState.focused: Boolean get() = isStreaming
/**
 * Returns revealCount itself, so writing intValue changes how much text is revealed.
 */
val StreamingTextState.cursorIndex: MutableIntState get() = revealCount
/**
 * Returns isTextVisible itself, so setting its value changes the text's visibility.
 */
val StreamingTextState.anchoredState: MutableState<Boolean> get() = isTextVisible

/** MutableIntState.intValue as the compiled code calls it. */
fun MutableIntState.intValue(): Int = intValue

/**
 * Forwards all four arguments unchanged, including the caller's composer and changed flags.
 */
fun renderCitations(content: CitationContent, onSelection: (Any?) -> Unit, composer: Composer, changed: Int) =
    CitationViews.renderCitations(content, onSelection, composer, changed)
