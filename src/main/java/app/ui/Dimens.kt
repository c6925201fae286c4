package app.ui

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Measures of the chat's form sections. */
object Dimens {
    /** Padding around a form section and the gap between its rows and footer items. */
    val spacing: Dp = 16.dp

    /** Inner padding of the form's footer buttons. */
    val buttonPadding: Dp = 12.dp
}
