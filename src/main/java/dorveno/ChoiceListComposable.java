/*
 * Captures the arguments of one ChoiceListItem call so the Compose runtime can replay it later as
 * a two-argument function. The Object-typed invoke unboxes the composer and the Integer, delegates
 * to the typed overload and returns c0_2.a. The typed overload forwards the stored fields in
 * constructor order, with the composer inserted before the adjusted flags.
 */
package dorveno;

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListField;

import androidx.compose.runtime.Composer;

import listeners.FieldListener;

import app.chat.ui5.AbstractOneDimensionalWriter;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import zp.c0_2;

public final class ChoiceListComposable implements Function2 {
    public final Modifier context;
    public final boolean multiple;
    public final ChoiceListField choiceField;
    public final boolean visible;
    public final FieldListener listener;
    public final int flags;

    public ChoiceListComposable(Modifier modifier, boolean multiple, ChoiceListField choiceField, boolean visible, FieldListener listener, int flags) {
        this.context = modifier;
        this.multiple = multiple;
        this.choiceField = choiceField;
        this.visible = visible;
        this.listener = listener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if a caller passes anything other than a Composer and
        // an Integer.
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return c0_2.a;
    }

    public final void invoke(Composer composer, int i) {
        AbstractOneDimensionalWriter.ChoiceListItem(this.context, this.multiple, this.choiceField, this.visible, this.listener, composer, g1.r_2.y(this.flags | 1));
    }
}
