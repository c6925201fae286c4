// Bridge: minified package b2 (Compose ui focus: FocusManager, FocusRequester, FocusState)
// joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester

/** b2.m_2 is FocusManager (its static b2.m_2.a is clearFocus$default: callers call clearFocus()). */
typealias m_2 = FocusManager

/**
 * b2.r_2 is the library's FocusOwnerImpl, which is internal; it is joined to its public
 * interface FocusManager. r_2.h(direction, wrapAround) is FocusOwnerImpl.moveFocus(direction,
 * wrapAround); the public moveFocus(direction) is used (wrapAround is not public).
 */
typealias r_2 = FocusManager
/**
 * The result is moveFocus's Boolean, true when focus moved; a value outside 1 to 8 throws
 * IllegalArgumentException before moveFocus is called.
 */
fun FocusManager.h(direction: Int, @Suppress("UNUSED_PARAMETER") wrapAround: Boolean): Boolean =
    moveFocus(focusDirection(direction))

/** The FocusDirection whose packed value is [value] (FocusDirection's constructor is internal). */
private fun focusDirection(value: Int): FocusDirection = when (value) {
    // So 4 gives FocusDirection.Right and 7 gives Enter; 0 and 9 reach the else branch.
    1 -> FocusDirection.Next
    2 -> FocusDirection.Previous
    3 -> FocusDirection.Left
    4 -> FocusDirection.Right
    5 -> FocusDirection.Up
    6 -> FocusDirection.Down
    7 -> FocusDirection.Enter
    8 -> FocusDirection.Exit
    else -> throw IllegalArgumentException("FocusDirection $value")
}

/** b2.y_2 is FocusRequester. */
typealias y_2 = FocusRequester

/** b2.c0_2 is FocusState. */
typealias c0_2 = FocusState

/** b2.d_2 is FocusRequesterModifierKt: d_2.j(modifier, requester) = Modifier.focusRequester. */
object d_2 {
    /**
     * Returns the given chain with focusRequester appended; the modifier passed in is unchanged,
     * since Modifier chains are immutable.
     */
    @JvmStatic fun j(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
}
