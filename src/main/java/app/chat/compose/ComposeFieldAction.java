/*
 * Re-renders one of two composables from stored arguments. Mode 0 calls
 * EntryComposablesKt.renderActionChip with two booleans, a label and a click callback. Mode 1
 * calls DorveNoFieldKt.renderDorveNoField with a modifier, a PreChatField and two booleans. Both
 * paths pass a mask from r_2.updateChangedFlags(1 | flags).
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import dorveno.DorveNoFieldKt;

// Restart lambda for either an action chip (mode 0) or a pre-chat field (mode 1).

public final class ComposeFieldAction implements Function2 {
    /** Label in mode 0, modifier in mode 1. */
    public final Object label;

    /**
     * Fixed by the constructor used: the String/Function0 overload gives 0 and the
     * Modifier/PreChatField overload gives 1.
     */
    public final int mode; // 0 = chip, 1 = field

    /**
     * Holds the Function0 click callback in mode 0 and the PreChatField in mode 1; invoke casts it
     * according to mode.
     */
    public final Object field;
    /**
     * In mode 0 this field and required carry isSelected and isChecked; in mode 1 they carry
     * isEnabled and isFocused.
     */
    public final boolean enabled;
    public final boolean required;
    public final int flags;

    /** Action chip. */
    public ComposeFieldAction(
            boolean isSelected, boolean isChecked, String label, Function0 onClick, int flags) {
        this.mode = 0;
        this.enabled = isSelected;
        this.required = isChecked;
        this.label = label;
        this.field = onClick;
        this.flags = flags;
    }

    /** Pre-chat field. */
    public ComposeFieldAction(
            Modifier rememberedPickerState,
            PreChatField extensionReceiver,
            boolean isEnabled,
            boolean isFocused,
            int flags) {
        this.mode = 1;
        this.label = rememberedPickerState;
        this.field = extensionReceiver;
        this.enabled = isEnabled;
        this.required = isFocused;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Any mode other than 0 takes the field path, though the constructors only ever set 0 or
        // 1.
        switch (mode) {
            case 0: {
                // Bit 0 of flags is forced on before conversion: flags 4 becomes 5.
                EntryComposablesKt.renderActionChip(
                        enabled, required, (String) label, (Function0) field, (Composer) composer,
                        r_2.updateChangedFlags(1 | flags));
                return Unit.INSTANCE;
            }
            default: {
                DorveNoFieldKt.renderDorveNoField(
                        (Modifier) label, (PreChatField) field, enabled, required, (Composer) composer,
                        r_2.updateChangedFlags(1 | flags));
                return Unit.INSTANCE;
            }
        }
    }
}
