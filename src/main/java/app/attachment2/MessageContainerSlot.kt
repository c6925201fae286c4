/*
 * Row-scope slot that wraps a message in a surface. The modifier gets a semantics lambda, the
 * container and content colors come from colors, and the border is built from the current border
 * width and the animated border color. The surface body is a ColumnLayoutSlot that lays out footer
 * and content.
 */
package app.attachment2

import animationcore.Animatable
import foundation.BorderStrokeKt
import graphics.Color
import graphics.Shape
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.PaddingValues
import layout.RowScope
import material.SurfaceKt
import runtime.Composer
import runtime.ComposerSentinels
import runtime.MutableState
import semantics.SemanticsModifierKt
import text.SemanticsConfigLambda
import ui.Modifier
import unit.Dp
import g1.L
import g1.O
import g1.R
import g1.d
import g1.h0

class MessageContainerSlot(
    val modifier: Modifier,
    val colors: ParticipantHolder,
    val borderColor: Animatable<*, *>,
    val shape: Shape,
    val borderWidth: MutableState,
    val isHighlighted: Boolean,
    val spacing: Float,
    val footer: ((Composer, Int) -> Unit)?,
    val padding: PaddingValues,
    val content: ComposableLambda
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = (p2 as Composer)
        val flags = (p3 as Int)
        if (composer.O(flags and 0x1, flags and 0x11 != 0x10)) {
            // The semantics lambda has no inputs, so it is built only when L returns the
            // ComposerSentinels.a sentinel; it is then handed to h0 and reused afterwards.
            var k: Any? = composer.L()
            if (k === ComposerSentinels.a) {
                k = SemanticsConfigLambda(22)
                composer.h0(k)
            }
            val lambdaCallback = k as (Any?) -> Unit
            val focusModifier3 = SemanticsModifierKt.b(modifier, false, lambdaCallback)
            val containerColor = colors.containerColor
            val contentColor = colors.contentColor
            // borderWidth must hold a Dp and borderColor.d() must return a Color, or these casts
            // throw ClassCastException. Both values are read each time the body runs.
            val border = BorderStrokeKt.a(
                (borderWidth.getValue() as Dp).a,
                (borderColor.d() as Color).a
            )
            val body = ComposableLambdas.d(
                -35942059, ColumnLayoutSlot(
                    isHighlighted, spacing, footer, padding, content
                ), composer
            )
            SurfaceKt.a(
                focusModifier3,
                shape,
                containerColor,
                contentColor,
                0.0f,
                0.0f,
                border,
                body,
                composer,
                12582912,
                48
            )
        } else composer.R()
        return Unit
    }
}
