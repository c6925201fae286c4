/*
 * Three composable paths keyed by mode, all driven by the int cancelLabelId. Modes 0 and 1
 * re-render directly, through ChatFeedKt.showUnreadBadge or Lazies.renderItem, each with a mask
 * from r_2.updateChangedFlags(1). Any other mode is a skippable body, including the 2 set by the
 * one-argument constructor. It builds a semantics modifier from a remembered TransitionLambda and
 * hands the cancel icon and the cancel string to e5_2.a.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.supersportbet.sa.R;

import app.navigation2.TransitionLambda;

import app.ui.e5_2;

import e3.p;

import androidx.compose.ui.Modifier;
import app.data.dao.i2_2;

import g1.l_2;
import g1.r_2;

import icons.Icons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lists.Lazies;

import resources.ResourceUtils;

import theme.Theme;

// Composable lambda with three modes: two restart lambdas and a cancel icon
// whose semantics block is remembered per value.

public final class ComposeCancelAction implements Function2 {
    public final int mode;
    public final int cancelLabelId;

    public ComposeCancelAction(int cancelLabelId) {
        this.mode = 2;
        this.cancelLabelId = cancelLabelId;
    }

    /**
     * The middle argument is not stored; mode comes from the third, and only 0 and 1 avoid the
     * icon path.
     */
    public ComposeCancelAction(int cancelLabelId, int ignored, int mode) {
        this.mode = mode;
        this.cancelLabelId = cancelLabelId;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int mask = r_2.updateChangedFlags(1);
                ChatFeedKt.showUnreadBadge(cancelLabelId, mask, c);
                break;
            }
            case 1: {
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                int mask = r_2.updateChangedFlags(1);
                Lazies.renderItem(cancelLabelId, mask, c);
                break;
            }
            default: {
                Composer c = (Composer) composer;
                int chg = (Integer) changed;
                // Low bits of changed equal to 2 let the composer skip the whole icon and close
                // the group.
                if (c.shouldExecute((chg & 3) != 2, chg & 1)) {

                    Modifier fillModifier = i2_2.c;

                    int isOpen = cancelLabelId;
                    // c.changed reports whether cancelLabelId differs from the value recorded at
                    // this slot last time. A new TransitionLambda(isOpen, 15) is built and stored
                    // only when that is true or the remembered value is l_2.a. Otherwise the
                    // stored instance is reused while the id stays the same.
                    boolean isEmpty = c.changed(isOpen);
                    Object cowMode = c.rememberedValue();
                    if (isEmpty || cowMode == l_2.a) {

                        cowMode = new TransitionLambda(isOpen, 15);

                        c.updateRememberedValue(cowMode);
                    }

                    // The remembered lambda is passed as the Function1 argument of p.semantics,
                    // applied to i2_2.c.
                    Modifier itemModifier = p.semantics(fillModifier, false, (Function1) cowMode);
                    Theme.current(c);
                    e5_2.a(Icons.cancelIcon(c), ResourceUtils.stringResource(R.string.smi_action_cancel, c),
                            itemModifier, 0L, c, 0, 8);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
