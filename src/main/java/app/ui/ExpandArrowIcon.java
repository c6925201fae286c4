/*
 * Draws a drop-down arrow icon inside a restartable composition group. The icon is rotated 180
 * degrees when expanded and 0 degrees otherwise. After the group ends, a restart object is
 * registered that captures this instance, the expanded flag, the modifier and the caller's flags,
 * so the call can be repeated on recomposition.
 */
package app.ui;

import common.ArrowIcons;
import draw.RotateKt;
import layout.LayoutModifiers;
import restart.ArrowIconRestart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import ui.FillElement;
import androidx.compose.ui.Modifier;

public final class ExpandArrowIcon {
    public static final ExpandArrowIcon INSTANCE = new ExpandArrowIcon();

    static {
        LayoutModifiers.paddingValues(ItemTokens.PADDING, 0);
    }

    public final void drawExpandArrow(boolean expanded, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1732824199);
        // A changed expanded value sets 4, an unchanged one sets 2, and 48 is always ORed in. For
        // example, unchanged with changed 0 gives 50, and 50 & 19 = 18, so the body may be
        // skipped; changed gives 52 & 19 = 16, so it runs.
        int dirty = ((!composer.changed(expanded) ? 2 : 4) | changed) | 48;
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The arrow is turned upside down while expanded.
            IconKt.icon(ArrowIcons.dropDown(), null, RotateKt.rotate(expanded ? 180.0f : 0.0f), 0L, composer, 48, 8);
            modifier = FillElement.MODIFIER;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        // The scope is null when nothing needs a restart, so registration is conditional.
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ArrowIconRestart(this, expanded, modifier, changed));
        }
    }
}
