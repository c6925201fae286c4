// Bridge: names in package `rendering` joined to Compose foundation.
@file:Suppress("unused")

package rendering

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider

/** rendering.RenderOptions: the lazy-list SnapLayoutInfoProvider; transform(v) is its calculateSnapOffset(velocity). */
typealias RenderOptions = SnapLayoutInfoProvider

fun SnapLayoutInfoProvider.transform(velocity: Float): Float = calculateSnapOffset(velocity)
