/*
 * Holds a text and a reveal count as Compose state and shows the text either whole or as a growing
 * prefix with a cursor string. While a reveal runs, displayText launches streamingTextJob, which
 * writes prefixes and moves revealCount along the word BreakIterator. The iterator receives the
 * text only in updateWordBoundary, which onContentChanged also calls. Saver keeps only
 * revealCount, so everything else returns to its defaults on restore.
 */
package app.attachment2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import com.supersportbet.sa.R
import kotlinx.coroutines.delay
import java.text.BreakIterator
import java.text.StringCharacterIterator

class StreamingTextState(
    revealCount: Int,
) {
    var text by mutableStateOf<String?>(null)
    /** Whether the text comes from the ValsaRex source (ValueConverter case 24 restores it). */
    val valsaRexSource = mutableStateOf(false)
    val isTextVisible = mutableStateOf(false)
    /**
     * Counts the characters already revealed. It is also the position that updateWordBoundary
     * resumes the iterator from.
     */
    val revealCount = mutableIntStateOf(revealCount)
    val breakIterator: BreakIterator = BreakIterator.getWordInstance()
    val visibility = mutableStateOf(Visibility.HIDDEN)
    var animating = false

    /** Whether the shown message was revised, and whether its text still streams in (EntryComposables sets both). */
    var wasRevised = false
    var isStreaming = false

    /** A state that reveals its text from the start (EntryComposables' new entries). */
    constructor() : this(0)

    /** The text changed: its word boundaries are found again for the reveal. */
    fun onContentChanged() = updateWordBoundary()

    @Composable
    fun displayText(): String {
        val delayMillis = remember<suspend (Long) -> Unit> { { delay(it) } }
        val streamingTextCursorString = stringResource(R.string.smi_streaming_text_cursor)
        val layoutDirection = LocalLayoutDirection.current
        val currentDisplayText = remember { mutableStateOf("") }

        // While no text is set, the last shown string is returned, so the view keeps its previous
        // content.
        val text = currentText() ?: return currentDisplayText.value
        val index = revealCount.intValue
        // Keyed on index, so each new revealCount yields a fresh prefix of that length. For
        // example, 5 on "hello world" gives "hello".
        val transientText = remember(index) {
            mutableStateOf(
                try {
                    text.substring(0.coerceIn(0, text.length), index.coerceIn(0, text.length))
                } catch (_: Exception) {
                    text
                }
            )
        }
        val endIndex = breakIterator.text.endIndex
        // && binds tighter than ||. The whole text shows when it is hidden with nothing revealed,
        // or when revealCount has reached the iterator's end.
        return if (!isTextVisible.value && revealCount.intValue == 0 || revealCount.intValue == breakIterator.text.endIndex) {
            text
        } else {
            // Keyed on text, so a changed text cancels the running job and starts a new one. A
            // changed index alone does not restart it.
            LaunchedEffect(text) {
                streamingTextJob(index, endIndex, text, this@StreamingTextState, delayMillis, transientText)
            }
            // The cursor trails the text in left-to-right layouts and leads it in right-to-left
            // ones.
            when (layoutDirection) {
                LayoutDirection.Ltr -> transientText.value + streamingTextCursorString
                LayoutDirection.Rtl -> streamingTextCursorString + transientText.value

            }.also {
                currentDisplayText.value = it
            }
        }
    }

    fun currentText(): String? {
        return text
    }

    companion object {
        val Saver = listSaver<StreamingTextState, Any>(
            save = {
                listOf(
                    it.revealCount.intValue
                )
            }, restore = {
                StreamingTextState(
                    revealCount = it[0] as Int,
                )
            }
        )
    }

    fun updateWordBoundary() {
        val text = currentText() ?: return
        breakIterator.setText(StringCharacterIterator(text))
        try {
            val i = revealCount.intValue
            val endIndex = breakIterator.text.endIndex
            if (i in 0..endIndex) {
                // Moves the iterator to the first boundary after i - 1, so the job's next()
                // continues from the reveal point. On "hi there" with revealCount 3, following(2)
                // returns 3 and next() then gives 8.
                breakIterator.following((i - 1).coerceIn(0, endIndex))
            }
        } catch (_: Exception) {}
    }
}
