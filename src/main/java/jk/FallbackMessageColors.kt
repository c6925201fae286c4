/*
 * Holds container and content color specs plus a leave-button text style.
 */
package jk

import app.ui.ChatTextStyle
import d2.ColorSpecs

data class FallbackMessageColors(
    val containerColor: ColorSpecs,
    val contentColor: ColorSpecs,
    val leaveButtonColors: ChatTextStyle
)
