/*
 * Mutable holders that DispatchingLambda cases 3 and 4 fill. Both stay null until they are set.
 */
package app.activity

import app.chat3.Action
import app.chat3.ComposableSlot

/** A holder of the action DispatchingLambda case 3 sets. */
class ActionHolder {
    var action: Action? = null
}

/** A holder of the composable slot DispatchingLambda case 4 sets. */
class SlotHolder {
    var slot: ComposableSlot? = null
}
