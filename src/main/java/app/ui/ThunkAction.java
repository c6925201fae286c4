/*
 * Deferred action whose kind picks one of three results. Kind 0 measures the vertical room the
 * visible window frame leaves above or below a laid-out element and stores it in an int state.
 * Kind 1 reports a position to a callback and then hands it, with the target, to tt.d0_2.C. Any
 * other kind returns an error message built from a string, an entry of field.a and a writer value.
 * The offset field serves as a margin, a position or an index, depending on kind.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class ThunkAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object owner;
    public final int offset;
    public final Object state;
    public final Object scope;

    /**
     * Offset comes first and kind second, unlike the field order.
     */
    public ThunkAction(int offset, int kind, Object owner, Object state, Object scope) {
        this.kind = kind;
        this.owner = owner;
        this.offset = offset;
        this.state = state;
        this.scope = scope;
    }

    public Object invoke() {
        switch (this.kind) {
            case 0: {
                d1.nc holder = (d1.nc) this.owner;
                androidx.compose.runtime.State coordinatesState = (androidx.compose.runtime.MutableState) this.state;
                androidx.compose.runtime.MutableIntState heightState = (androidx.compose.runtime.MutableIntState) this.scope;
                View view = holder.a;
                Rect rect = new Rect();
                view.getWindowVisibleDisplayFrame(rect);
                int top = rect.top;
                int bottom = rect.bottom;
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) coordinatesState.getValue();
                // Without coordinates, or when w() is false, the fallback bounds c2.c_2.e are used
                // instead.
                c2.c_2 bounds = (coordinates == null || !coordinates.w()) ? c2.c_2.e : android.support.v4.media.session.a_2.d(coordinates.d(0L), el.b0_2.G(coordinates.r()));
                int margin = this.offset;
                int visibleTop = top + margin;
                int visibleBottom = bottom - margin;
                float boundsTop = bounds.b;
                int height;
                // An element lying wholly below or above the window frame gets the full span
                // between the margins; otherwise the larger gap wins. Example: a frame from 0 to
                // 1000, margin 16 and bounds 300 to 400 give max(300 - 16, 984 - 400) = 584.
                if (boundsTop > ((float) bottom) || bounds.d < ((float) top)) {
                    height = visibleBottom - visibleTop;
                } else {
                    height = rq.a_2.L(Math.max(boundsTop - visibleTop, visibleBottom - bounds.d));
                }
                // Negative results, such as when bounds 0 to 1000 fill that frame and give
                // max(-16, -16), are stored as 0.
                heightState.i(Math.max(height, 0));
                return zp.c0_2.a;
            }
            case 1: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.owner;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.state;
                k0.b_2 target = (k0.b_2) this.scope;
                int position = this.offset;
                // The callback sees the position before the target and position are passed on to
                // tt.d0_2.C.
                callback.invoke(Integer.valueOf(position));
                tt.d0_2.C(coroutineScope, null, null, new d1.i3_2(target, position, null, 1), 3);
                return zp.c0_2.a;
            }
        }

        String type = (String) this.owner;
        ju.f_2 field = (ju.f_2) this.state;
        int index = this.offset;
        // For type abc, the message reads Can not interpret the string 'abc' as, followed by the b
        // value of the entry at index in field.a, a colon and the result of e() on the writer.
        return d1.t3_2.o("Can not interpret the string '", type, "' as ").append(((ju.c_2) field.a.get(index)).b).append(": ").append(((ju.e_2) this.scope).e()).toString();
    }

    public ThunkAction(String type, ju.f_2 field, int index, ju.e_2 writer) {
        // Fixes kind 2 and moves index into the offset slot, so the default branch builds the
        // message.
        this(index, 2, type, field, writer);
    }
}
