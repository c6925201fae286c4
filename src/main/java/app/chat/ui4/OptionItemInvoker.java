/*
 * Click callback that hands its captured title option item to onSelect and returns Unit.
 */
package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;

import base.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OptionItemInvoker implements Function0 {
    /**
     * Any int is accepted, because every case does the same thing.
     */
    public final int kind;

    public final OptionItem.TypedOptionItem.TitleOptionItem item;

    public final Function1 onSelect;

    public OptionItemInvoker(Function1 onSelect, OptionItem.TypedOptionItem.TitleOptionItem titleOptionItem, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = titleOptionItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Every branch, including default, makes this same call, so kind does not change
                // the result.
                this.onSelect.invoke(this.item);
                break;
            case 1:
                this.onSelect.invoke(this.item);
                break;
            case 2:
                this.onSelect.invoke(this.item);
                break;
            default:
                this.onSelect.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
