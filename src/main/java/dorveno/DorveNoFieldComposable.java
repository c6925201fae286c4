/*
 * Bundles the modifier, pre-chat field, two booleans, keyboard actions and listener for one
 * DorveNoFieldItem call, so that call can be run again on a later composition. The generic invoke
 * casts its two arguments, hands them to the typed invoke and returns c0_2.a.
 */
package dorveno;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;

import androidx.compose.runtime.Composer;

import listeners.FieldListener;

import androidx.compose.foundation.text.KeyboardActions;

import app.billing.reflect.CollectionUtils;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import zp.c0_2;

/**
 * Holds the arguments for one DorveNoFieldItem call. Note that the modifier is stored in the field
 * named context.
 */
public final class DorveNoFieldComposable implements Function2 {
    public final Modifier context;
    public final PreChatField field;
    public final boolean required;
    public final boolean visible;
    public final KeyboardActions style;
    public final FieldListener listener;
    public final int flags;

    public DorveNoFieldComposable(Modifier modifier, PreChatField field, boolean required, boolean visible, KeyboardActions style, FieldListener listener, int flags) {
        this.context = modifier;
        this.field = field;
        this.required = required;
        this.visible = visible;
        this.style = style;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return c0_2.a;
    }

    /**
     * The int given at invoke time is not forwarded. Instead, the flags captured at construction
     * are passed through g1.r_2.y after the OR forces bit 0 on. For example, flags 4 becomes
     * g1.r_2.y(5).
     */
    public final void invoke(Composer composer, int i) {
        CollectionUtils.DorveNoFieldItem(this.context, this.field, this.required, this.visible, this.style, this.listener, composer, g1.r_2.y(this.flags | 1));
    }
}
