// Written from app/ui/ComposeLambda2.kt case 9: the box's onGloballyPositioned block (kind 16), which keeps
// the measured size (IntSize) in the state it is given (a plain guess from the state's name).
package b0

import androidx.compose.ui.layout.LayoutCoordinates

/**
 * kind is stored but never read by invoke.
 */
class n3_2(val sizeState: g1.y0_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        // The argument must be LayoutCoordinates or the cast throws; each call overwrites the
        // state with the latest size.
        sizeState.value = (coordinates as LayoutCoordinates).size
        return Unit
    }
}
