/*
 * Function2 with two behaviours chosen by mode: mode 0 draws an avatar image with accessibility
 * text, a theme-derived tint and a size-and-shape modifier, while mode 1 calls
 * ParticipantAvatarKt.PreviewAvatar with the same size.
 */
package app.chat.ui6;

import com.supersportbet.sa.R;

import app.ui.e5_2;

import app.data.dao.i2_2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AvatarSlot implements Function2 {
    public final int mode;
    public final float size;

    public AvatarSlot(float size) {
        // The one-argument constructor selects the image branch.
        this.mode = 0;
        this.size = size;
    }

    public AvatarSlot(int mode, float size) {
        // Stores mode 1, so invoke takes the default branch and draws the preview.
        this.mode = 1;
        this.size = size;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                Composer realComposer = (Composer) composer;
                int realChanged = (Integer) changed;
                // When the low two bits of changed equal 2, shouldExecute gets false as its first
                // argument; for example changed = 2 gives 2 & 3 = 2 and lets the composer skip to
                // the else branch, while changed = 3 runs the body.
                if (realComposer.shouldExecute((realChanged & 3) != 2, realChanged & 1)) {
                    aw.c_2.G(realComposer);
                    Painter painter = xk.h_2.a(realComposer);
                    long accentColor = aw.c_2.D(realComposer).e.l;

                    aw.c_2.G(realComposer);
                    Painter tintedIcon = xk.h_2.a(realComposer);
                    // e5_2.a receives this derived tint, not the raw theme colour read above.
                    long tintColor = yl.a_2.U(accentColor, tintedIcon);

                    String description = j9.h_2.N(
                            R.string.smi_message_search_user_avatar_accessibility,
                            realComposer
                    );

                    // The modifier is built from w1.o_2.b in three steps: first the size, then the
                    // theme shape from aw.c_2.D(...).e.k, then xk.c_2.b.
                    var element = w1.o_2.b;
                    var sizedModifier = i2_2.l(element, size);
                    var shape = aw.c_2.D(realComposer).e.k;
                    var shapedModifier = z.o_2.f(sizedModifier, shape, n0.f_2.a);
                    var finalModifier = f0.f_2.B(shapedModifier, xk.c_2.b);
                    e5_2.a(painter, description, finalModifier, tintColor, realComposer, 0, 0);
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                realComposer = (Composer) composer;
                int unchanged = 1;
                // The preview branch passes a fixed base of 1 through g1.r_2.y rather than any
                // stored flags.
                unchanged = g1.r_2.y(unchanged);
                ParticipantAvatarKt.PreviewAvatar(size, realComposer, unchanged);
                return Unit.INSTANCE;
        }
    }
}
