// Bridge: minified package e3 (Compose ui semantics) joined to the real library.
@file:Suppress("unused", "ClassName", "FunctionName")

package e3

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.traversalIndex

/** e3.a0_2 is SemanticsPropertyReceiver; receiver.a(key, value) is receiver[key] = value. */
typealias a0_2 = SemanticsPropertyReceiver
/**
 * Writes value into the receiver's semantics under key; setting a key again replaces its earlier
 * value.
 */
fun <T> SemanticsPropertyReceiver.a(key: SemanticsPropertyKey<T>, value: T) = set(key, value)

/** e3.a_2 is AccessibilityAction; e3.k_2 is ScrollAxisRange. */
typealias a_2 = AccessibilityAction<Function0<Boolean>>
/**
 * ScrollAxisRange holds a scroll's value and maxValue as lambdas, plus a reverseScrolling flag.
 */
typealias k_2 = ScrollAxisRange

/** e3.p: a = Modifier.clearAndSetSemantics(block), b = Modifier.semantics(merge, block). */
object p {
    /**
     * clearAndSetSemantics drops every descendant's semantics and keeps only what block sets. b
     * differs: semantics keeps descendants and, with mergeDescendants true, folds them into this
     * node.
     */
    @JvmStatic fun a(modifier: Modifier, block: (Any?) -> Unit): Modifier =
        modifier.clearAndSetSemantics { block(this) }
    /** [block] takes the SemanticsPropertyReceiver, typed as such or as Any?. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(modifier: Modifier, mergeDescendants: Boolean, block: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants) { (block as (Any?) -> Any?)(this) }
    /** b under the name ComposeCancelAction calls it by (Modifier.semantics(mergeDescendants, properties)). */
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, block: Function1<*, *>): Modifier = b(modifier, mergeDescendants, block)
}

/** e3.y_2: the SemanticsPropertyReceiver setters (SemanticsPropertiesKt). */
object y_2 {
    /** The file's delegated-property table; the callers only index it and drop the result. */
    @JvmField val a: Array<Any?> = arrayOfNulls(64)
    /**
     * contentDescription is stored as a one-element list, replacing any earlier one.
     */
    @JvmStatic fun b(receiver: SemanticsPropertyReceiver, value: String) { receiver.contentDescription = value }
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, mode: Int) {
        // Only 1 selects Assertive; every other int, 0 included, gives Polite.
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }
    /**
     * Replaces any earlier stateDescription on the node.
     */
    @JvmStatic fun d(receiver: SemanticsPropertyReceiver, value: String) { receiver.stateDescription = value }
    @JvmStatic fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        // Ints map to roles in the order listed; any value outside 0 to 7, such as 8 or -1,
        // becomes Carousel.
        receiver.role = when (role) {
            0 -> Role.Button; 1 -> Role.Checkbox; 2 -> Role.Switch; 3 -> Role.RadioButton
            4 -> Role.Tab; 5 -> Role.Image; 6 -> Role.DropdownList; 7 -> Role.ValuePicker
            else -> Role.Carousel
        }
    }
    /**
     * Marks the node's input invalid, with description as the message, under the Error key w_2.M.
     */
    @JvmStatic fun h(receiver: SemanticsPropertyReceiver, description: String) = receiver.error(description)
    /**
     * UI tests find the node by this tag.
     */
    @JvmStatic fun i(receiver: SemanticsPropertyReceiver, tag: String) { receiver.testTag = tag }
    /**
     * Sets the Heading key w_2.h, so screen readers can move between headings.
     */
    @JvmStatic fun j(receiver: SemanticsPropertyReceiver) = receiver.heading()
    /**
     * Within a traversal group, lower indexes are read first, and the default is 0f; for example,
     * -1f goes before an unset node.
     */
    @JvmStatic fun k(receiver: SemanticsPropertyReceiver, index: Float) { receiver.traversalIndex = index }
}

/** e3.w_2: SemanticsProperties keys. */
object w_2 {
    @JvmField val h: SemanticsPropertyKey<Unit> = SemanticsProperties.Heading
    /**
     * Marks a node whose children are ordered together by traversalIndex.
     */
    @JvmField val m: SemanticsPropertyKey<Boolean> = SemanticsProperties.IsTraversalGroup
    /**
     * Hides the node from accessibility services while it still draws.
     */
    @JvmField val q: SemanticsPropertyKey<Unit> = SemanticsProperties.HideFromAccessibility
    /**
     * Holds the node's vertical scroll range as a k_2.
     */
    @JvmField val v: SemanticsPropertyKey<ScrollAxisRange> = SemanticsProperties.VerticalScrollAxisRange
    @JvmField val M: SemanticsPropertyKey<String> = SemanticsProperties.Error
}

/** e3.m_2: SemanticsActions keys (c = OnLongClick). */
object m_2 {
    /**
     * The action lambda returns true when it handled the click.
     */
    @JvmField val b = SemanticsActions.OnClick
    @JvmField val c = SemanticsActions.OnLongClick
}
