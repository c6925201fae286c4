/*
 * Renders the session divider from two SessionState values and an enabled flag through
 * Divider.renderSessionDivider, along one of two paths chosen at construction. Mode 0 is a
 * skippable body that asks the composer whether to run. Mode 1 always re-renders, with a mask from
 * r_2.updateChangedFlags(1).
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import app.chat.ui4.Divider;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import session.SessionState;

// Composable lambda that renders the session divider.

public final class ComposeActionOne implements Function2 {
    public final SessionState first;
    public final SessionState second;
    public final boolean enabled;
    /**
     * Set only by the constructor used: the three-argument one gives 0 and the four-argument one
     * gives 1.
     */
    public final int mode; // 0 = skippable body, otherwise restart with updated changed flags

    public ComposeActionOne(SessionState first, SessionState second, boolean enabled) {
        this.mode = 0;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    /**
     * The trailing int is not read; this constructor always sets mode 1.
     */
    public ComposeActionOne(SessionState first, SessionState second, boolean enabled, int minus2) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer c = (Composer) composer;
                int chg = (Integer) changed;
                // Skipping is allowed when the low two bits of changed equal 2. For changed 2, 2 &
                // 3 = 2, so the first argument is false and the composer may jump to the group
                // end. For changed 0 the first argument is true and the divider renders with
                // changed 0.
                if (c.shouldExecute((chg & 3) != 2, chg & 1)) {
                    Divider.renderSessionDivider(first, second, enabled, c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Restart path: recompose with updated changed flags
                Composer c = (Composer) composer;
                Integer chg = (Integer) changed;
                // Throws NullPointerException if changed is null; the value itself is not used
                // after this.
                chg.getClass();
                int mask = r_2.updateChangedFlags(1);
                Divider.renderSessionDivider(first, second, enabled, c, mask);
                return Unit.INSTANCE;
            }
        }
    }
}
