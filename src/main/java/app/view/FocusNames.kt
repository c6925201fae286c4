// Names that the focus code in app.view uses for Compose UI's public focus API.
package app.view

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalFocusManager
import com.segment.analytics.kotlin.core.Settings
import com.segment.analytics.kotlin.core.platform.Plugin

/** The scope of a focus enter/exit handler. */
typealias FocusMoveScope = FocusEnterExitScope

/** A focus target node. */
typealias FocusNode = FocusTargetModifierNode

/** The FocusDirection whose packed value is [value] (1 Next ... 8 Exit). */
internal fun focusDirectionOf(value: Int): FocusDirection = when (value) {
    // FocusDirection is an Int-backed value class, so its hashCode equals its packed value, and
    // each branch matches one direction. The branches are tried in order and the first match wins.
    // Values that match none of the seven, such as 0 or 99, fall to Enter, so no input throws.
    FocusDirection.Next.hashCode() -> FocusDirection.Next
    FocusDirection.Previous.hashCode() -> FocusDirection.Previous
    FocusDirection.Left.hashCode() -> FocusDirection.Left
    FocusDirection.Right.hashCode() -> FocusDirection.Right
    FocusDirection.Up.hashCode() -> FocusDirection.Up
    FocusDirection.Down.hashCode() -> FocusDirection.Down
    // Enter has no branch of its own. Its own packed value also reaches the fallback, which gives
    // the same result.
    FocusDirection.Exit.hashCode() -> FocusDirection.Exit
    else -> FocusDirection.Enter
}

/** requestFocus(FocusDirection) with the direction as its packed value. */
fun FocusTargetModifierNode.requestFocus(direction: Int): Boolean = requestFocus(focusDirectionOf(direction))

/** Plugin.update(settings, type) with the update type as its ordinal (0 Initial, 1 Refresh). */
fun Plugin.update(settings: Settings, type: Int) = update(settings, Plugin.UpdateType.entries[type])

/**
 * Moves focus from the current focus in the direction with packed value [direction], through the
 * focus manager of the composition this node belongs to.
 */
fun FocusTargetModifierNode.moveFocus(direction: Int): Boolean =
    (this as CompositionLocalConsumerModifierNode)
        .currentValueOf(LocalFocusManager)
        .moveFocus(focusDirectionOf(direction))
