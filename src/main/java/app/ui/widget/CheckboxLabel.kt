/*
 * Composable callable that shows a checkbox state as bracketed text, "[x] " when checked and "[ ]
 * " otherwise, in the given style with a fixed font family.
 */
package app.ui.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class CheckboxLabel(val textStyle: TextStyle) : @Composable (Boolean, Modifier) -> Unit {

    @Composable
    override fun invoke(p1: Boolean, p2: Modifier) {
        ParticipantMapper.StyledText("[" + (if (p1) "x" else " ") + "] ", p2, textStyle.copy(fontFamily = l3.j.p))
    }
}
