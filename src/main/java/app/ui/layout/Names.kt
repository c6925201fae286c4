// Bridge: app.ui.layout.LayoutCoords is Compose's LayoutCoordinates; localToRoot on packed offsets.
package app.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

typealias LayoutCoords = LayoutCoordinates
/**
 * Unpacks the Long to an Offset, maps it from this layout's local space to root space, and packs
 * the result again.
 */
fun LayoutCoordinates.localToRoot(packed: Long): Long = localToRoot(Offset(packed)).packedValue
