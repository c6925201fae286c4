/*
 * Layout callback that writes the height of the node it measures, converted from px to dp, into a
 * shared state.
 */
package app.chat.ui2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class MagnifierLambda(
    private val density: Density,
    private val offsetState: MutableState<Dp>,
    private val kind: Int
) : (LayoutCoordinates) -> Unit {

    // Stores the measured height of the sheet content in dp.
    override fun invoke(coordinates: LayoutCoordinates) {
        val height = coordinates.size.height
        // At density 2.5, a 1000 px height stores 400.dp.
        offsetState.value = with(density) { height.toDp() }
    }
}
