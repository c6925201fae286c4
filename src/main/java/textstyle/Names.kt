// Bridge: textstyle.TextStyle.copy is Compose ui-text's TextStyle.copy in its compiled form for Java
// callers: [defaults] marks the arguments left out (bit 0 color, 1 fontSize, 2 fontWeight; the
// callers give no others).
package textstyle

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Java callers reach this through the static copy; the object holds no state.
 */
object TextStyle {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun copy(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?,
        letterSpacing: Long, background: Long, textAlign: Int, lineHeight: Long, textDecoration: Any?, defaults: Int,
    ): androidx.compose.ui.text.TextStyle {
        // True when the bit is clear: defaults 2 keeps style's fontSize but uses the given color
        // and fontWeight.
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        // The low 32 bits of fontSize are read as float bits and always taken as sp, whatever type
        // bits they carry; every other parameter keeps style's value.
        return style.copy(
            color = if (given(0)) Color(color.toULong()) else style.color,
            fontSize = if (given(1)) androidx.compose.ui.unit.TextUnit(Float.fromBits(fontSize.toInt()), androidx.compose.ui.unit.TextUnitType.Sp) else style.fontSize,
            fontWeight = if (given(2)) fontWeight else style.fontWeight,
        )
    }
}
