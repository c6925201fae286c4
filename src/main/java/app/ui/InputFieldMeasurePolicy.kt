/*
 * Measures an input field whose size animates, driven by fractionState, between a compact size and
 * the incoming maximum constraints; an optional annotation enlarges the compact target. The input
 * field is measured first, and its resulting width fixes the widths of the surface and the
 * optional content. The surface's height is the interpolated height minus a padding term. All
 * measured placeables and interpolated offsets go to LayoutPlacer, which places them in a layout
 * of fieldWidth by activeHeight.
 */
package app.ui

import animation.Animatable
import insets.PaddingSource
import interpolation.Lerp
import measure.LayoutIds
import measure.Measurable
import measure.MeasurePolicy
import measure.MeasureResult
import measure.MeasureScope
import numbers.Rounding
import runtime.FloatStateHolder
import runtime.StateHolder
import units.ConstraintMath
import units.ConstraintValues
import units.Preconditions

class InputFieldMeasurePolicy(
    @JvmField val fractionState: Animatable,
    @JvmField val density: PaddingSource,
    @JvmField val annotationsState: StateHolder,
    @JvmField val scaleState: FloatStateHolder,
    @JvmField val selectedState: StateHolder
) : MeasurePolicy {

    companion object {
        /**
         * Caps the annotated size at 90% of the maximum constraints; for example, a max width of
         * 1000 px gives 900.
         */
        private const val BIAS = 0.9f
    }

    override fun measure(scope: MeasureScope, list: List<Measurable>, constraints: Long): MeasureResult {
        val animationMultiplier =
            (fractionState.currentValue() as Number).toFloat()

        // first throws NoSuchElementException if no child carries the InputField or Surface id,
        // whereas Content may be absent.
        val inputField =
            list.first { LayoutIds.idOf(it) == "InputField" }

        val surface =
            list.first { LayoutIds.idOf(it) == "Surface" }

        val content =
            list.firstOrNull { LayoutIds.idOf(it) == "Content" }

        val paddingTop =
            density.topPx(scope)

        // The gap in pixels plus the top padding; a 16 px gap with 24 px of padding gives 40.
        val deletedTextWidth =
            scope.roundToPx(FieldSpacing.GAP) + paddingTop

        val annotationsWidth =
            scope.roundToPx(FieldSpacing.GAP)

        val intrinsicWidth =
            ConstraintMath.constrainWidth(
                inputField.minIntrinsicWidth(ConstraintValues.maxHeight(constraints)),
                constraints
            )

        val intrinsicHeight =
            ConstraintMath.constrainHeight(
                inputField.minIntrinsicHeight(ConstraintValues.maxWidth(constraints)),
                constraints
            )

        val annotationsAvailableWidth =
            Rounding.roundToInt(ConstraintValues.maxWidth(constraints) * BIAS)

        val annotationsAvailableHeight =
            Rounding.roundToInt(ConstraintValues.maxHeight(constraints) * BIAS)

        val annotation =
            annotationsState.value

        val scale =
            scaleState.floatValue()

        // The scale is 0 without an annotation, 1 for a NaN scale and 0 for a non-positive scale.
        // Otherwise it is the fraction divided by the scale, so a fraction of 0.5 and a scale of 2
        // give 0.25.
        val maxActiveScale =
            if (annotation != null) {
                when {
                    scale.isNaN() -> 1f
                    scale <= 0f -> 0f
                    else -> animationMultiplier / scale
                }
            } else {
                0f
            }

        val maxActiveWidth = Lerp.lerp(
            maxActiveScale,
            intrinsicWidth,
            annotationsAvailableWidth
        )

        val collapsedHeight =
            deletedTextWidth + intrinsicHeight

        val maxActiveHeight = Lerp.lerp(
            maxActiveScale,
            collapsedHeight,
            annotationsAvailableHeight
        )

        val maxWidth =
            ConstraintValues.maxWidth(constraints)

        val maxHeight =
            ConstraintValues.maxHeight(constraints)

        // The same animation fraction then interpolates between the compact targets and the full
        // maximum constraints.
        val activeWidth = Lerp.lerp(
            animationMultiplier,
            maxActiveWidth,
            maxWidth
        )

        val activeHeight = Lerp.lerp(
            animationMultiplier,
            maxActiveHeight,
            maxHeight
        )

        // additionalWidth interpolates between deletedTextWidth and 0, and additionalHeight
        // between 0 and the gap, both with the same fraction.
        val additionalWidth = Lerp.lerp(
            animationMultiplier,
            deletedTextWidth,
            0
        )

        val additionalHeight = Lerp.lerp(
            animationMultiplier,
            0,
            annotationsWidth
        )

        // Height is pinned to the intrinsic height, while width may range from activeWidth up to
        // the maximum.
        val inputPlaceable =
            inputField.measure(
                ConstraintMath.of(
                    activeWidth,
                    maxWidth,
                    intrinsicHeight,
                    intrinsicHeight
                )
            )

        val fieldWidth =
            inputPlaceable.width

        val surfaceHeight =
            activeHeight - additionalWidth

        // Checked before ofUnchecked is used. A negative surface height arises whenever
        // activeHeight is smaller than additionalWidth.
        if (!(surfaceHeight >= 0 && fieldWidth >= 0)) {
            Preconditions.throwIllegalArgument("width and height must be >= 0")
        }

        val surfacePlaceable =
            surface.measure(
                ConstraintMath.ofUnchecked(
                    fieldWidth,
                    fieldWidth,
                    surfaceHeight,
                    surfaceHeight
                )
            )

        val contentPlaceable =
            if (content != null) {
                // With a bounded height, the content gets what remains below the collapsed field
                // and the gap, floored at 0: a max of 800, collapsed 120 and gap 16 give 664. With
                // an unbounded height, maxHeight is passed through unchanged.
                val maxContentHeight =
                    if (ConstraintValues.hasBoundedHeight(constraints)) {
                        (maxHeight - (collapsedHeight + annotationsWidth))
                            .coerceAtLeast(0)
                    } else {
                        maxHeight
                    }

                content.measure(
                    ConstraintMath.of(
                        fieldWidth,
                        fieldWidth,
                        0,
                        maxContentHeight
                    )
                )
            } else {
                null
            }

        val refreshFn =
            LayoutPlacer(
                scope,
                constraints,
                annotationsState,
                animationMultiplier,
                maxActiveScale,
                selectedState,
                activeHeight,
                surfacePlaceable,
                additionalWidth,
                inputPlaceable,
                deletedTextWidth,
                contentPlaceable,
                additionalHeight
            )

        return scope.layout(
            fieldWidth,
            activeHeight,
            emptyMap(),
            refreshFn
        )
    }
}
