// Library members that the compiled views of package app.chat.ui4 call under R8 names without an import.
package app.chat.ui4

import androidx.compose.ui.text.TextStyle

/** TextStyle.color (R8's b()), packed as the compiled views pass colours. */
internal fun TextStyle.b(): Long = color.value.toLong()
