/*
 * Draw callback that computes a size from the draw scope, caps an inset to fit, and calls
 * d1.l7_2.a with the stored alignment and color. In right-to-left layouts it mirrors the canvas
 * horizontally first.
 */
package app.ui;

public final class RtlAwareDraw implements kotlin.jvm.functions.Function1 {
    public final int alignment;
    public final long packedColor;

    public RtlAwareDraw(long packedColor, int alignment) {
        this.packedColor = packedColor;
        this.alignment = alignment;
    }

    public Object invoke(Object obj) {
        f2.d_2 drawScope = (f2.d_2) obj;
        // The low 32 bits of e() are read back as a float; min is the smaller of that value and
        // d1.l7_2.d scaled by V.
        float min = Math.min(drawScope.V(d1.l7_2.d), Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)));
        float inset = drawScope.V(d1.r7_2.c);
        float halfGap = (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) - min) / 2;
        // The inset is capped at half the leftover space: with a value of 48, min 24 and inset 16,
        // halfGap is 12 and wins. A NaN halfGap also wins, since the negated test is true for NaN.
        if (!(halfGap > inset)) {
            inset = halfGap;
        }
        long color = this.packedColor;
        int align = this.alignment;
        if (drawScope.getLayoutDirection() == androidx.compose.ui.unit.LayoutDirection.Rtl) {
            long center = drawScope.j0();
            mm.c_2 drawContext = drawScope.a0();
            long previousSize = drawContext.x();
            // State is saved before the flip, and the finally block passes the context and the
            // saved size to yn.k_2.f even if drawing throws.
            drawContext.k().e();
            try {
                // Mirror horizontally around the center for right-to-left layouts
                ((a0.e_2) drawContext.b).N(-1.0f, 1.0f, center);
                d1.l7_2.a(drawScope, align, color, min, inset);
            } finally {
                yn.k_2.f(drawContext, previousSize);
            }
        } else {
            d1.l7_2.a(drawScope, align, color, min, inset);
        }
        return zp.c0_2.a;
    }
}
