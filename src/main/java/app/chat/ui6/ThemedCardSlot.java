/*
 * Function2 that draws WidgetsKt.themedCard from a captured label, action, ImageVector,
 * SnackbarHostState and Function5, in one of two ways picked by mode. Mode 0 always calls
 * themedCard with flags derived from 3073; mode 1 acts as restartable content that first asks the
 * composer whether it may skip.
 */
package app.chat.ui6;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemedCardSlot implements Function2 {
    public final int mode;
    public final String label;
    public final Function0 action;
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final SnackbarHostState style;
    public final kotlin.jvm.functions.Function5 onClick;

    /**
     * The five-argument constructor selects mode 1, the skippable branch.
     */
    public ThemedCardSlot(String label, Function0 action, androidx.compose.ui.graphics.vector.ImageVector icon, SnackbarHostState style, kotlin.jvm.functions.Function5 onClick) {
        this.mode = 1;
        this.label = label;
        this.action = action;
        this.icon = icon;
        this.style = style;
        this.onClick = onClick;
    }

    /**
     * The extra int argument only picks this overload, which selects mode 0; its value is not
     * stored.
     */
    public ThemedCardSlot(String label, Function0 action, androidx.compose.ui.graphics.vector.ImageVector icon, SnackbarHostState style, kotlin.jvm.functions.Function5 onClick, int dummy) {
        this.mode = 0;
        this.label = label;
        this.action = action;
        this.icon = icon;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.mode) {
            case 0:
                Composer realComposer = (Composer) composer;
                // 3073 is 3072 with the low bit set, so both branches start from the same base
                // value and differ only in that bit and in whether g1.r_2.y is applied.
                int realFlags = 3073;
                realFlags = g1.r_2.y(realFlags);
                WidgetsKt.themedCard(this.label, this.action, this.icon, this.style, this.onClick, realComposer, realFlags);
                return Unit.INSTANCE;
            default:
                realComposer = (Composer) composer;
                int realChanged = (Integer) changed;

                // When the low two bits of changed equal 2, as with changed = 2, the first
                // argument is false and the composer may skip.
                boolean doExecute = realComposer.shouldExecute((realChanged & 3) != 2, realChanged & 1);
                if (doExecute) {
                    WidgetsKt.themedCard(this.label, this.action, this.icon, this.style, this.onClick, realComposer, 3072);
                } else {
                    realComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
