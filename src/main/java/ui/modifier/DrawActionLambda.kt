/*
 * Callback whose argument must be a placement scope; target is handed to one of three
 * PlacementScopeStatics functions with offsets 0 and 0. Index 1 calls n, indexes 2 to 5 all call
 * h, and 0 or any other value calls j. The result is always Unit.
 */
package ui.modifier

import functions.ValueCallback2
import layout.Placeable
import layout.PlacementScope
import layout.PlacementScopeStatics

/**
 * Places [target] at the origin of the received placement scope;
 * [switchIndex] selects which placement call is used.
 */
class DrawActionLambda (
    val target: Placeable,
    val switchIndex: Int
) : ValueCallback2 {

    @Suppress("UNUSED_EXPRESSION")
    override fun invoke(p: Any?): Any {

        // Every branch casts p without a check, so an argument that is not a PlacementScope throws
        // ClassCastException before any placement.
        when (switchIndex) {

            0 -> {
                PlacementScopeStatics.j (
                    p as PlacementScope,
                    target,
                    0,
                    0
                )
            }

            1 -> {
                PlacementScopeStatics.n (
                    p as PlacementScope,
                    target,
                    0,
                    0
                )
            }

            // Indexes 2 through 5 make the same call; deleting one of these cases would send that
            // index to the else branch, which calls j instead.
            2 -> {
                PlacementScopeStatics.h (
                    p as PlacementScope,
                    target,
                    0,
                    0
                )
            }

            3 -> {
                PlacementScopeStatics.h (
                    p as PlacementScope,
                    target,
                    0,
                    0
                )
            }

            4 -> {
                PlacementScopeStatics.h (
                    p as PlacementScope,
                    target,
                    0,
                    0
                )
            }

            5 -> {
                PlacementScopeStatics.h (
                    p as PlacementScope,
                    target,
                    0,
                    0
                )
            }

            else -> {
                PlacementScopeStatics.j (
                    p as PlacementScope,
                    target,
                    0,
                    0
                )
            }
        }
        return Unit
    }
}
