// Bridge: package textinput, the pre-chat text field's value and keyboard settings.
package textinput

import androidx.compose.ui.text.TextRange

/** textinput.FieldValue(text, packed selection, mask) is TextFieldValue(text, selection). */
typealias FieldValue = androidx.compose.ui.text.input.TextFieldValue

/**
 * The high 32 bits of selection are the start and the low 32 bits the end: (2L shl 32) or 5L
 * selects from 2 to 5, and equal halves place a cursor.
 */
fun FieldValue(text: String, selection: Long, @Suppress("UNUSED_PARAMETER") mask: Int): FieldValue =
    androidx.compose.ui.text.input.TextFieldValue(text, TextRange((selection shr 32).toInt(), selection.toInt()))

/**
 * The keyboard a pre-chat field asks for (CollectionUtils.DorveNoFieldItem hands it to
 * dorveNoTextField): KeyboardType's int value (VectorPainterLoader.getInputType) and ImeAction's.
 */
class InputConfig(val keyboardType: Int, val imeAction: Int)
