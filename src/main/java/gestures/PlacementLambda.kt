// Written from ComposeSwitchLambda.kt kind 19's onPlaced callback: writes the placed size into the state.
package gestures

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Each onPlaced call overwrites the state with the latest IntSize, so readers of sizeState see the
 * most recent placement; kind plays no part.
 */
class PlacementLambda(private val sizeState: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    /**
     * A coordinates argument of another type throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coordinates: Any?) {
        (sizeState as MutableState<Any?>).value = (coordinates as LayoutCoordinates).size
    }
}
