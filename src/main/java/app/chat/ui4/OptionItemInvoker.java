package app.chat.ui4;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;

import base.Unit;

import functions.Action;
import functions.ValueCallback2;

/**
 * Action that passes the stored title option item to onSelect when invoked.
 */
public final class OptionItemInvoker implements Action {
    public final int kind;

    public final OptionItem.TypedOptionItem.TitleOptionItem item;

    public final ValueCallback2 onSelect;

    public OptionItemInvoker(ValueCallback2 onSelect, OptionItem.TypedOptionItem.TitleOptionItem titleOptionItem, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.item = titleOptionItem;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so the value of kind does not change behaviour.
        switch (this.kind) {
            case 0:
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
        // Always returns Unit, whatever onSelect returns.
        return Unit.INSTANCE;
    }
}
