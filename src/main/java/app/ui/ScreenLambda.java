/*
 * Implements a composable function whose body is chosen by variant. Each of the four constructors
 * fixes a variant and fills the shared slots in its own order. Variant 2 passes an input section,
 * two callbacks and a focus requester to InputSectionKt.inputSection. Variant 3 passes an option
 * group, a list and two actions to OptionListKt.optionList. Variants 0 and 1 throw. Both working
 * branches unbox the incoming flags but forward updateChangedFlags(flags | 1) from the stored
 * value instead.
 */
package app.ui;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection;

import java.util.List;

import base.UnitValue;
import androidx.compose.ui.focus.FocusRequester;
import forms.InputSectionKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import lists.OptionListKt;
import options.OptionGroup;
import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ScreenLambda implements Function2 {

    public final int variant;     // Selects which composable body runs.
    public final Object first;
    /**
     * The one boolean is shared by every variant and is passed as the first or third argument,
     * depending on the branch.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * These are the stored changed flags from construction, not the ones passed to invoke.
     */
    public final int flags;

    @Override
    public final Object invoke(Object p0, Object obj) {
        switch (variant) {
            case 0:
            case 1:
                // variants 0 and 1 are in ScreenLambda.library.java (left-out.txt says why)
                throw new UnsupportedOperationException("ScreenLambda variant " + variant);
            case 2:
                InputSection inputSection = (InputSection) this.first;
                Function1 firstCallback = (Function1) this.second;
                FocusRequester focusRequester = (FocusRequester) this.third;
                Function1 secondCallback = (Function1) this.fourth;
                Composer composer3 = (Composer) p0;
                ((Integer) obj).intValue();
                // Bit 0 is set before updateChangedFlags; for example, flags 6 becomes 7.
                int changedFlags3 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                InputSectionKt.inputSection(flag, inputSection, firstCallback, focusRequester, secondCallback, composer3, changedFlags3);
                break;
            default:
                // The slot order differs from the call order: second holds the group, third the
                // list, and first and fourth the two actions.
                OptionGroup optionGroup = (OptionGroup) this.second;
                List list = (List) this.third;
                Function0 action3 = (Function0) this.first;
                Function0 action4 = (Function0) this.fourth;
                Composer composer4 = (Composer) p0;
                ((Integer) obj).intValue();
                int changedFlags4 = ComposeRuntimeKt.updateChangedFlags(this.flags | 1);
                OptionListKt.optionList(optionGroup, list, flag, action3, action4, composer4, changedFlags4);
                break;
        }
        return UnitValue.VALUE;
    }

    /**
     * Sets variant 3, which falls to the default branch on invoke.
     */
    public ScreenLambda(OptionGroup optionGroup, List list, boolean flag, Function0 action, Function0 action2, int flags) {
        this.variant = 3;
        this.second = optionGroup;
        this.third = list;
        this.flag = flag;
        this.first = action;
        this.fourth = action2;
        this.flags = flags;
    }

    /**
     * Sets variant 0, so invoke throws UnsupportedOperationException. The changed argument is not
     * stored.
     */
    public ScreenLambda(Function0 action1, ImageVector text, String str, Modifier modifier, boolean flag, int changed, int flags) {
        this.variant = 0;
        this.first = action1;
        this.second = text;
        this.third = str;
        this.fourth = modifier;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Sets variant 1, so invoke throws UnsupportedOperationException.
     */
    public ScreenLambda(boolean flag, Shape shape, Function0 action, TimePickerColors sheetState, Function3 content, int flags) {
        this.variant = 1;
        this.flag = flag;
        this.second = shape;
        this.first = action;
        this.third = sheetState;
        this.fourth = content;
        this.flags = flags;
    }

    /**
     * Sets variant 2 and stores the arguments in the slots in the order that branch reads them
     * back.
     */
    public ScreenLambda(boolean flag, InputSection inputSection, Function1 firstCallback, FocusRequester focusRequester, Function1 secondCallback, int flags) {
        this.variant = 2;
        this.flag = flag;
        this.first = inputSection;
        this.second = firstCallback;
        this.third = focusRequester;
        this.fourth = secondCallback;
        this.flags = flags;
    }
}
