package app.progress

import androidx.compose.ui.graphics.Color

/** The two colours of a progress spinner: the long arc ([first]) and the short arc ([second]). */
data class ArcColors(
    val first: Color,
    val second: Color,
)
