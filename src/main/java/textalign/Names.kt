// Bridge: textalign.TextAlignValue(n) is ui-text's TextAlign of value n (its constructor is internal;
// TextAlign.values() lists Left = 1 ... End = 6 in value order).
package textalign

import androidx.compose.ui.text.style.TextAlign

/**
 * Looks up by value minus one, so 1 gives Left and 6 gives End; values below 1 or past the list's
 * end throw IndexOutOfBoundsException.
 */
fun TextAlignValue(value: Int): TextAlign = TextAlign.values()[value - 1]
