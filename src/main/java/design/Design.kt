/*
 * Keeps fixed widget measures and two navigation icons as top-level values. Each Dp field is set
 * once, when its object is first used. back and close are getters that return the Material icon on
 * every read, so no icon is held here.
 */
package design

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner radii of the app's widgets (buttons, cards). */
object Radius {
    val button: Dp = 8.dp
    val card: Dp = 12.dp
}

/** Padding inside the widgets' text buttons. */
object Spacing {
    val button: Dp = 4.dp
}

/** Stroke widths of the widgets (dividers). */
object Strokes {
    val divider: Dp = 1.dp
}

/** The top bars' navigation icons: back (mirrored in right-to-left layouts) and close. */
val back: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
val close: ImageVector get() = Icons.Filled.Close
