/*
 * Bundles the text, background color and icon used to draw a banner.
 */
package app.chat.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

data class BannerResources(
    val text: String,
    val backGroundColor: Color,
    val icon: Painter
)
