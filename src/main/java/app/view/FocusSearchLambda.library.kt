// The bodies of FocusSearchLambda (FocusSearchLambda.kt) that are copies of library code, moved here
// unchanged. Kinds 0 and 1 are Compose UI's focus search step (OneDimensional/TwoDimensionalFocusSearch:
// searchChildren is private there); kind 2 is JetBrains markdown's
// CommonMarkdownConstraints.applyToNextLine fillMaybeBlockquoteAndListIndents step, which reads the
// private CommonMarkdownConstraints.indents. Left out of the build (left-out.txt).
package app.view

import builders.ConstraintBuilder
import constraints.IndentCheck
import geometry.Bounds
import indent.IndentMeasure
import layout.SearchScope
import node.NodeUtils
import platform.HostView
import layout.hasMoreContent

/**
 * Kinds 0 and 1 run one focus-search step over a SearchScope and return true, false or null. Every
 * other kind extends a line's markdown constraints from the previous line's constraints and
 * returns the new LineConstraints. The receiver's target, extra, anchor, depth and searchFn fields
 * are read as different types for each kind.
 */
private fun FocusSearchLambda.invokeLibrary(p1: Any?): Any? = when (kind) {
        0 -> {
            val scope = p1 as SearchScope
            // The search is dropped and reports true once the anchor is no longer the active node,
            // so a stale search cannot move focus.
            if (anchor as FocusNode !== ((NodeUtils.owner(target as FocusNode) as HostView).focusOwner as FocusController).activeNode()) {
                true
            } else {
                // Kind 0 hands the extra focus node to searchChildren. Kind 1 instead passes
                // Bounds to searchChildrenWithin, with depth and searchFn moved to the front.
                val found = FocusSearch.searchChildren(target, extra as FocusNode, depth, searchFn as HandlerLambda)
                // A miss reports null instead of false while the scope still has more content.
                // False is returned only once nothing remains.
                if (!found && scope.hasMoreContent()) null else found
            }
        }
        1 -> {
            val scope = p1 as SearchScope
            // Same staleness guard as kind 0: the anchor must still be the active node.
            if (anchor as FocusNode !== ((NodeUtils.owner(target as FocusNode) as HostView).focusOwner as FocusController).activeNode()) {
                true
            } else {
                val found = FocusSearch.searchChildrenWithin(depth, searchFn as HandlerLambda, target, extra as Bounds)
                if (!found && scope.hasMoreContent()) null else found
            }
        }
        else -> run search@{
            // In this branch, target is the line text and extra is the previous line's
            // constraints. anchor is a position counter that advances past each matched container,
            // and depth bounds how many of the previous line's types and indents can be matched.
            var constraints = p1 as LineConstraints
            val line = target as String
            val previous = extra as LineConstraints
            // position is an IntRef held by the receiver, so its advance persists after this call
            // returns.
            val position = anchor as Ref.IntRef
            // Once position reaches depth, the previous line has no containers left to match, and
            // the constraints come back unchanged.
            if (position.element < depth) {
                val eaten = Ref.IntRef()
                // eaten starts at how much of the line the current constraints already consume.
                // fits is built over eaten and the two space counters and shares them through
                // their refs.
                eaten.element = IndentMeasure.consumedLength(constraints, line)
                // initialEaten keeps the starting value for the quote probe, whatever eaten
                // becomes later.
                val initialEaten = eaten.element
                val pendingSpaces = Ref.IntRef()
                val consumedSpaces = Ref.IntRef()
                val fits = IndentCheck(consumedSpaces, eaten, line, pendingSpaces)
                val types = previous.types
                val indents = previous.indents
                var quoteOffset: Int? = null
                // A quote marker must be confirmed by the probe before any later indents are
                // matched. If the probe rejects it, the constraints come back untouched.
                if (types[position.element] == '>') {
                    quoteOffset = (searchFn as OffsetProbe).invoke(initialEaten) as Int?
                    if (quoteOffset == null) {
                        return@search constraints
                    }
                    // The quote offset adds to what was already eaten, so later fit checks start
                    // after the marker.
                    eaten.element = quoteOffset + eaten.element
                    position.element++
                }
                var start = position.element
                // Take over the previous line's indents for as long as the new line still fits them.
                while (true) {
                    val index = position.element
                    // Matching stops at depth or at the next quote marker, so one call takes at
                    // most the single quote level checked above.
                    if (index >= depth || types[index] == '>') {
                        break
                    }
                    val current = indents[index]
                    // Indents are cumulative, so the width of level i is indents[i] minus
                    // indents[i-1]. For example, [2, 6] gives widths 2 and 4.
                    val before = if (index == 0) 0 else indents[index - 1]
                    if (!(fits.invoke(current - before) as Boolean)) {
                        break
                    }
                    position.element++
                }
                if (quoteOffset != null) {
                    // One trailing space after the marker is taken only if it still fits.
                    val trailing = if (fits.invoke(1) as Boolean) 1 else 0
                    // The marker's width is the probe's offset plus the optional trailing space.
                    // For example, offset 1 with a fitting space gives width 2.
                    constraints = ConstraintBuilder.append(constraints, quoteOffset + trailing, '>', true, eaten.element)
                }
                // Levels start until end were matched above and are appended in order, after any
                // quote marker.
                val end = position.element
                while (start < end) {
                    // Widths are recomputed from the cumulative indents, the same way as in the
                    // fit loop. For example, indents [3, 5, 9] with start 1 and end 3 append
                    // widths 2 and 4.
                    val width = indents[start] - (if (start == 0) 0 else indents[start - 1])
                    constraints = ConstraintBuilder.append(constraints, width, types[start], false, eaten.element)
                    start++
                }
                constraints
            } else {
                constraints
            }
        }
}
