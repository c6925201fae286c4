/*
 * Row-scope slot that draws a message bubble's background as one box. The modifier gets the two
 * padding values through SizeModifiers.m, then the background color and a rounded shape through
 * BackgroundModifiers.N, and the result goes to BoxMeasurePolicy.a. The box is emitted only when
 * composer.O returns true for flags bit 0 and for the test that flags and 0x11 differ from 0x10.
 * Otherwise composer.R is called.
 */
package app.attachment2

import layout.BoxMeasurePolicy
import layout.RowScope
import app.data.dao.SizeModifiers
import res.BackgroundModifiers
import runtime.Composer
import shape.DpCornerSize
import shape.RoundedCornerShape
import shape.RoundedCornerShapeKt
import tokens.CornerTokens
import tokens.SpacingTokens
import ui.Modifier
import g1.O
import g1.R

class BubbleBorderSlot(
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val backgroundColor: Long,
    val isFromUser: Boolean
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as RowScope
        val composer = (p2 as Composer)
        val flags = (p3 as Int)
        if (composer.O(flags and 0x1, (flags and 0x11 != 0x10))) {
            val modifier = Modifier.let {
                SizeModifiers.m(
                    it, horizontalPadding, verticalPadding
                )
            }
            // The bottom corner on the sender's side uses the smaller radius
            val clipBottomEnd = if (isFromUser) CornerTokens.bubbleCorner else SpacingTokens.bubbleTailCorner
            val clipTopStart =
                if (isFromUser) SpacingTokens.bubbleTailCorner else CornerTokens.bubbleCorner
            val radius2 = RoundedCornerShapeKt.a
            // The first two corner sizes are always bubbleCorner. A user message puts
            // bubbleTailCorner third and bubbleCorner fourth, and any other message uses the
            // reverse order.
            val radius = RoundedCornerShape(
                DpCornerSize(CornerTokens.bubbleCorner),
                DpCornerSize(CornerTokens.bubbleCorner),
                DpCornerSize(clipTopStart),
                DpCornerSize(clipBottomEnd)
            )
            val spacing = backgroundColor
            val bg2 = BackgroundModifiers.N(
                modifier, spacing, radius
            )
            BoxMeasurePolicy.a(bg2, composer, 0)
        } else {
            composer.R()
        }
        return Unit
    }
}
