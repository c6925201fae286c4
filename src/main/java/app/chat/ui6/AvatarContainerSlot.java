package app.chat.ui6;

import g1.g0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Deferred call that re-runs AvatarContainer.
 */
public final class AvatarContainerSlot implements Function2 {
    public final float size;
    public final androidx.compose.runtime.internal.ComposableLambda style;
    public final int flags;

    public AvatarContainerSlot(float size, androidx.compose.runtime.internal.ComposableLambda style, int flags) {

        this.size = size;
        this.style = style;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        g0_2 realComposer = (g0_2) composer;
        // Bit 0 is forced on before g1.r_2.y is applied.
        int realFlags = flags | 1;
        realFlags = g1.r_2.y(realFlags);
        ParticipantAvatarKt.AvatarContainer(size, style, realComposer, realFlags);
        return Unit.INSTANCE;
    }
}
