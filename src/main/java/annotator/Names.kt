// Bridge: annotator.TextAppender appends text to an AnnotatedString.Builder (Compose ui-text).
package annotator

object TextAppender {
    /**
     * Appends the text unstyled at the builder's end and returns whatever append returns.
     */
    @JvmStatic fun appendText(builder: androidx.compose.ui.text.AnnotatedString.Builder, text: CharSequence) = builder.append(text)
}
