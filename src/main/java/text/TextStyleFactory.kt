@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * TextStyle(color, fontSize, fontWeight, letterSpacing, lineHeight) in the compiled form the
 * decompiler wrote as RequestHeader(...): packed colour and text units, a 0 colour unspecified.
 */
fun RequestHeader(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    flags: Int, lineHeight: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (color == 0L) Color.Unspecified else Color(color.toULong()),
    fontSize = TextUnit(fontSize),
    fontWeight = fontWeight,
    letterSpacing = TextUnit(letterSpacing),
    lineHeight = TextUnit(lineHeight),
)
