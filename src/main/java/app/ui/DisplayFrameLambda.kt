/*
 * A one-argument function object whose kind, fixed by the public constructor used, selects one of
 * three jobs. Kind 0 builds a content transform from four x.a1 values and a distance. Kind 1
 * records an anchor's coordinates and computes the height left above or below it inside the
 * window's visible frame. Kind 2 places each element at a coordinate from positions, with its
 * other coordinate from a per-element or default alignment. Each public constructor stores its
 * arguments in the shared slots in its own order, and invoke casts them back by kind.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import g1.d
import g1.i
import g1.l
import g1.r
import c2.e
import u2.a
import u2.B
import u2.w
import u2.r
import u2.d

class DisplayFrameLambda private constructor(
    val kind: Int,
    val view: Any?,
    val padding: Int,
    val anchorState: Any?,
    val sizeState: Any?,
    val otherState: Any?,
) : pq.k_2 {

    /**
     * Kind 1 keeps the natural order: the view in the view slot and the three states in the
     * anchor, size and other slots.
     */
    constructor(
        view: d1.nc,
        padding: Int,
        anchorState: g1.y0_2,
        sizeState: g1.b2_2,
        otherState: g1.b2_2,
    ) : this(1, view, padding, anchorState, sizeState, otherState)

    /**
     * Kind 0 reorders: offsetSpec goes in the view slot, distance in padding, and enterSpec,
     * exitSpec and sizeSpec in the three state slots.
     */
    constructor(
        offsetSpec: x.a1,
        enterSpec: x.a1,
        exitSpec: x.a1,
        distance: Int,
        sizeSpec: x.a1,
    ) : this(0, offsetSpec, distance, enterSpec, exitSpec, sizeSpec)

    /**
     * Kind 2 puts crossAxisSize in padding, the policy in anchorState, the scope in sizeState and
     * the positions in otherState.
     */
    constructor(
        placeables: Array<u2.g1_2>,
        measurePolicy: f0.z_2,
        crossAxisSize: Int,
        measureScope: u2.r0_2,
        positions: IntArray,
    ) : this(2, placeables, crossAxisSize, measurePolicy, measureScope, positions)

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val done = Unit
        var index = 0
        when (kind) {
            0 -> {
                val offsetSpec = view as x.a1
                val enterSpec = anchorState as x.a1
                val exitSpec = sizeState as x.a1
                val sizeSpec = otherState as x.a1
                val transform: w.g0_2
                // When the argument's c() value has a equal to 1, the entering side uses
                // c6.y_2(24) and the leaving side ck.f_2(padding, 10). Otherwise the two offsets
                // swap, and the exitSpec fade is joined on the other side of the slide.
                if (((p1 as w.t_2).c() as d1.e4_2).a == 1) {
                    val enterOffset = c6.y_2(24)
                    val slideIn = w.q0_2(enterOffset, 1)
                    val enter = w.w0_2(w.k1_2(null, w.i1_2(slideIn, offsetSpec), null, null, null, 125))
                        .a(w.r0_2.b(enterSpec, 2))
                    val exitFade = w.r0_2.c(exitSpec, 2)
                    val exitOffset = ck.f_2(padding, 10)
                    val slideOut = w.q0_2(exitOffset, 3)
                    transform = w.j.c(
                        enter,
                        exitFade.a(w.x0_2(w.k1_2(null, w.i1_2(slideOut, offsetSpec), null, null, null, 125)))
                    )
                } else {
                    val enterOffset = ck.f_2(padding, 10)
                    val slideIn = w.q0_2(enterOffset, 1)
                    val enter = w.w0_2(w.k1_2(null, w.i1_2(slideIn, offsetSpec), null, null, null, 125))
                        .a(w.r0_2.b(enterSpec, 2))
                    val exitOffset = c6.y_2(24)
                    val slideOut = w.q0_2(exitOffset, 3)
                    transform = w.j.c(
                        enter,
                        w.x0_2(w.k1_2(null, w.i1_2(slideOut, offsetSpec), null, null, null, 125))
                            .a(w.r0_2.c(exitSpec, 2))
                    )
                }
                // Shared by both branches: the transform's d field is set from sizeSpec before it
                // is returned.
                val sizeTransform = b0.d1_2(sizeSpec, 5)
                transform.d = w.h1_2(sizeTransform)
                return transform
            }

            1 -> {
                val anchor = view as d1.nc
                val coordinatesState = anchorState as g1.y0_2
                val widthState = sizeState as g1.b2_2
                val heightState = otherState as g1.b2_2
                val coordinates = p1 as u2.w_2
                // The state is written first, so the later read of coordinatesState returns these
                // same coordinates. Width comes from the high 32 bits of r().
                coordinatesState.value = coordinates
                widthState.i((coordinates.r() shr 32).toInt())
                val rootView: View = anchor.a
                val display = Rect()
                rootView.getWindowVisibleDisplayFrame(display)
                val top = display.top
                val bottom = display.bottom
                val current = coordinatesState.value as u2.w_2?
                val bounds: c2.c_2
                // When there are no coordinates or w() is false, c2.c_2.e is used as the bounds.
                if (current != null && current.w()) {
                    bounds = android.support.v4.media.session.a_2.d(current.d(0L), el.b0_2.G(current.r()))
                } else {
                    bounds = c2.c_2.e
                }
                val topLimit = top + padding
                val bottomLimit = bottom - padding
                val boundsTop = bounds.b
                val available: Int
                // Use the larger space above or below the anchor while it is on screen
                if (!(boundsTop > bottom) && !(bounds.d < top)) {
                    available = rq.a_2.L(Math.max(boundsTop - topLimit, bottomLimit - bounds.d))
                } else {
                    available = bottomLimit - topLimit
                }
                // Negative results, for example when padding exceeds half the frame, are stored as
                // 0.
                heightState.i(Math.max(available, 0))
                return done
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = view as Array<u2.g1_2>
                val measurePolicy = anchorState as f0.z_2
                val measureScope: u2.r_2 = sizeState as u2.r0_2
                val positions = otherState as IntArray
                val placementScope = p1 as u2.f1_2
                val count = placeables.size
                var slot = 0
                // index and slot advance together, so positions needs at least as many entries as
                // placeables.
                while (index < count) {
                    val placeable = placeables[index]
                    val nextSlot = slot + 1
                    val parentData = placeable.B()
                    var alignment: f0.d0_2? = null
                    // Parent data of any other type, or a null alignment, falls back to the
                    // policy's b. Both paths use the element's a, padding and the scope's layout
                    // direction.
                    val rowData: f0.c2_2? = if (parentData is f0.c2_2) parentData else null
                    val layoutDirection = measureScope.layoutDirection
                    if (rowData != null) {
                        alignment = rowData.c
                    }
                    val position: Int
                    if (alignment != null) {
                        val width = placeable.a
                        position = alignment.l.a(width, padding, layoutDirection)
                    } else {
                        position = measurePolicy.b.a(placeable.a, padding, layoutDirection)
                    }
                    with(placementScope) { placeable.place(position, positions[slot]) }
                    index++
                    slot = nextSlot
                }
                return done
            }
        }
    }
}
