/*
 * Reveals text one character per 30 ms step while advancing the shared state's word iterator and
 * reveal count.
 */
package app.attachment2

import androidx.compose.runtime.MutableState

suspend fun streamingTextJob(
    index: Int,
    endIndex: Int,
    text: String,
    streamingTextState: StreamingTextState,
    delayMillis: suspend (Long) -> Unit,
    transientDisplayText: MutableState<String>
) {
    // endIndex is exclusive, so index 0 with endIndex 5 on "hello" shows "", "h", "he", "hel",
    // "hell".
    for (i in index until endIndex) {
        transientDisplayText.value = try {
            text.substring(0.coerceIn(0, text.length), i.coerceIn(0, text.length))
        } catch (_: Exception) {
            text
        }
        // BreakIterator.DONE is negative; fall back to the end of the text
        streamingTextState.revealCount.intValue =
            streamingTextState.breakIterator.next().takeIf { it >= 0 } ?: endIndex
        delayMillis(30)
    }
}
