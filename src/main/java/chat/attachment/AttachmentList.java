/*
 * Holds a list and a one-argument callback. When invoked with a Composer, it renders them through
 * ChatAttachmentsKt.AttachmentItems for branch 0 or SearchComposables.ResultList for any other
 * branch, and both paths set the low bit of flags before updateFlags.
 */
package chat.attachment;

import app.ui.compose.SearchComposables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import java.util.List;

import lang.UnitValue;

import runtime.ComposeRuntimeKt;
import androidx.compose.runtime.Composer;

public final class AttachmentList implements Function2 {
    public final int branch;
    public final List items;
    public final Function1 onItem;
    public final int flags;

    /**
     * Arguments arrive as flags, branch, list, callback, an order unlike the field order, so
     * callers must pass the two ints first and keep them in that order.
     */
    public AttachmentList(int flags, int branch, List list, Function1 onItem) {
        this.branch = branch;
        this.items = list;
        this.onItem = onItem;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int branch = this.branch;
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (branch) {
            case 0:
                List list = this.items;
                Function1 onItem = this.onItem;
                int compositionKey = ComposeRuntimeKt.updateFlags(this.flags | 1);
                ChatAttachmentsKt.AttachmentItems(list, onItem, composer, compositionKey);
                break;
            default:
                List list2 = this.items;
                Function1 onItem2 = this.onItem;
                int compositionKey2 = ComposeRuntimeKt.updateFlags(this.flags | 1);
                SearchComposables.ResultList(list2, onItem2, composer, compositionKey2);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
