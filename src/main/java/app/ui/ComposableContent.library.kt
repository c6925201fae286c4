// Moved unchanged from ComposableContent.kt: kind 0, a layout block reading the internal `Constraints.value` (with
// ConstraintFunctions over it), and kind 2, foundation's text-field scrollable (BasicTextField's internal
// TextFieldScrollerPosition, textfield.TextScrollerPosition, and its scrollable state). The class throws for them.
// left-out.txt lists this file.
package app.ui

import handlers.CapturingLambda
import androidx.compose.runtime.SnapshotState
import scroll.DefaultScrollState
import scroll.ScrollConsumer
import scroll.Scrollables
import textfield.ScrollerPositionState
import textfield.TextScrollerPosition

/**
 * Case 0 reads p1 to p3 as the measure scope, the measurable and the constraints; case 2 reads
 * them as the modifier, the composer and the changed flags. The captured fields are cast to
 * different types in each case, so caseIndex and the captures must be set as a matching pair.
 */
private fun ComposableContent.moved(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val widthState = capturedFirst as IntValueState
                val heightState = capturedSecond as IntValueState
                val measureScope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                val value = constraints.value
                val defaultSize = LayoutSizes.defaultSize
                // Each stored size is clamped into the incoming constraints, so a stored value
                // outside the allowed range never reaches the child.
                val width = ConstraintFunctions.constrainWidth(widthState.intValue(), value)
                val height = ConstraintFunctions.constrainHeight(heightState.intValue(), value)
                // When capturedFlag is set the child is forced to exactly the constrained width,
                // so min and max width both become width; otherwise the incoming width range
                // passes through unchanged.
                val minWidth = if (capturedFlag) width else Constraints.minWidth(value)
                // With capturedFlag set and a clamped width of 300, both width bounds become 300
                // and the child must be exactly 300 wide. Without the flag, an incoming 0 to 1000
                // range passes through and the child may pick any width within it.
                val maxWidth = if (!capturedFlag) Constraints.maxWidth(value) else width
                // Height is bounded from 0 up to the clamped height, so the child may come out
                // shorter than the stored height but never taller.
                val placeable = measurable.measure(
                    Constraints.copyDefault(constraints.value, minWidth, maxWidth, 0, height, 4)
                )
                // The layout takes the placeable's own measured size, so the parent sees whatever
                // the child chose within the copied constraints.
                measureScope.layout(placeable.width, placeable.height, emptyMap(), PlaceableAction(placeable, 2))
            }
            // Case 2 builds a scrollable modifier inside its own replace group. The group key is a
            // fixed number and must stay the same across recompositions so that the slots inside
            // it line up.
            2 -> {
                val scrollerPosition = capturedFirst as TextScrollerPosition
                // The orientation is read from this state twice, once for reverseDirection and
                // once for the scrollable call, so both reads see the value current in this
                // composition.
                val orientationState = scrollerPosition.orientationState
                val interactionSource = capturedSecond as InteractionSource
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                p3 as Int
                composer.startReplaceGroup(-2137546592)
                // Feeds reverseDirection. Horizontal in a left-to-right layout gives true,
                // horizontal right-to-left gives false, and vertical gives true whatever the
                // direction.
                val isRtl = composer.consume(CompositionLocals.layoutDirection) == LayoutDirection.Rtl
                // reverseDirection is true for vertical orientation, or for horizontal orientation
                // when the layout is not right-to-left.
                val reverseDirection =
                    (orientationState as SnapshotState<*>).value as Orientation == Orientation.Vertical || !isRtl
                val positionChanged = composer.changed(scrollerPosition)
                // The three remembered values are read in a fixed order: delta lambda, scrollable
                // state, then position state. Each rememberedValue call takes the next slot, so
                // adding, removing or reordering one shifts the others.
                var deltaLambda = composer.rememberedValue()
                val empty = SlotMarker.empty
                // The delta lambda is rebuilt whenever scrollerPosition changes, so it never keeps
                // acting on a stale position.
                if (positionChanged || deltaLambda === empty) {
                    deltaLambda = CapturingLambda(scrollerPosition, 17)
                    composer.updateRememberedValue(deltaLambda)
                }
                val lambdaState = androidx.compose.runtime.d_2.j(deltaLambda as Function1<*, *>, composer)
                var scrollableState = composer.rememberedValue()
                // The scrollable state is created only once and never rebuilt for a new position;
                // it reaches the current position through lambdaState.
                if (scrollableState === empty) {
                    val consumer = ScrollConsumer(lambdaState, 0)
                    val defaultState = DefaultScrollState(consumer)
                    composer.updateRememberedValue(defaultState)
                    scrollableState = defaultState
                }
                val state = scrollableState as ScrollableState
                // Uses or, not ||, so both changed calls always run. Each call records its
                // argument in a slot, and skipping the second one when the first is true would
                // misalign the slots on the next composition.
                val stateChanged = composer.changed(state) or composer.changed(scrollerPosition)
                var positionState = composer.rememberedValue()
                // The position state wraps both the scrollable state and scrollerPosition, so a
                // change in either one replaces it.
                if (stateChanged || positionState === empty) {
                    // Rebuilt only when the state or the position changed, so unchanged inputs
                    // keep the same position state and the scrollable call below receives an equal
                    // argument.
                    positionState = ScrollerPositionState(state, scrollerPosition)
                    composer.updateRememberedValue(positionState)
                }
                // Scrolling is enabled only when capturedFlag is set and the maximum is nonzero;
                // with a zero maximum there is nothing to scroll.
                val result = Scrollables.scrollable(
                    positionState as ScrollerPositionState,
                    (orientationState as SnapshotState<*>).value as Orientation,
                    capturedFlag && scrollerPosition.maximum.floatValue() != 0.0f,
                    reverseDirection,
                    interactionSource
                )
                // Closes the replace group opened at the start of this case; the start and end
                // calls must stay paired.
                composer.end(false)
                // The case's value is the modifier from Scrollables.scrollable, returned after the
                // group has been closed.
                result
            }
        }
