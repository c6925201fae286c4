/*
 * Places the time dial's children in three passes in a fixed order. Already measured items go in
 * one horizontal row, and divider-slot children are measured and pinned to the bottom edge.
 * Indicator-slot children are measured to exactly widthPx by sizePx and placed at the origin.
 */
package app.ui

import kotlin.jvm.internal.Ref
import t3.a
import slots.IndicatorContent
import java.util.ArrayList
import u2.s0
import u2.z
import u2.b

/**
 * Places the measured items, the divider slot and the indicator slot.
 */
class ClockFaceDrawer(
    private val clampIndex: ArrayList<*>,
    private val color: u2.r1_2,
    private val getString: Function2<*, *, *>,
    private val endColor: Ref.IntRef,
    private val padding: androidx.compose.ui.unit.Constraints,
    private val sizePx: Int,
    private val transform: q1.e_2,
    private val opacity: ArrayList<*>,
    private val widthPx: Int,
) : (u2.f1_2) -> Unit {
    /**
     * Places the items side by side, the divider at the bottom and the indicator across the full size.
     */
    override fun invoke(scope: u2.f1_2) {
        for (index in 0 until clampIndex.size) {
            // Each item is offset by the shared step held in endColor, so with a step of 40 the
            // item at index 2 sits at x = 80.
            with(scope) { (clampIndex[index] as u2.g1_2).placeRelative(endColor.element * index, 0) }
        }
        var left = color.s0(TimeDialElement.Divider, getString)
        var right = left.size
        for (index in 0 until right) {
            val alignmentLine = left[index] as u2.o0_2
            val child = alignmentLine.z(t3.a_2.a(padding.a, 0, 0, 0, 0, 11))
            with(scope) { child.placeRelative(0, sizePx - child.b) }
        }
        left = color.s0(TimeDialElement.Indicator, q1.e_2(IndicatorContent(14, transform, opacity), true, 1918742627))
        right = left.size
        for (index in 0 until right) {
            val measurable = left[index] as u2.o0_2
            // Both sizes must be non-negative before the exact constraints are built from them.
            if (!((widthPx >= 0) && (sizePx >= 0))) {
                t3.i_2.a("width and height must be >= 0")
            }
            with(scope) { measurable.z(t3.b_2.h(widthPx, widthPx, sizePx, sizePx)).placeRelative(0, 0) }
        }
    }
}
