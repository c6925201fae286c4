// Bridge: names in package `app.layout` joined to Compose foundation's layout modifiers.
@file:Suppress("unused")

package app.layout

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** app.layout.IntrinsicMode: IntrinsicSize (Min, Max). */
typealias IntrinsicMode = IntrinsicSize

/** Modifier.width(IntrinsicSize) and Modifier.padding(start, top, end, bottom) with dp numbers. */
object LayoutModifiers {
    /**
     * IntrinsicSize.Min, for example, sizes the width to the narrowest the content allows.
     */
    fun width(modifier: Modifier, intrinsicSize: IntrinsicSize): Modifier = modifier.width(intrinsicSize)

    /**
     * Plain floats become dp, so a start of 8f gives 8.dp. The padding is appended to the existing
     * chain, and start and end follow the layout direction.
     */
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)
}
