/*
 * Runs one of five small zero-argument actions, chosen by kind, on the stored target with the
 * stored boolean. Kinds 0, 2 and 4 act only when flag is true, kind 1 passes the negated flag on,
 * and kind 3 returns a computed value where the others return Unit.
 */
package app.chat.ui;

import base.Unit;

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import search.SearchMenu;

import tasks.TaskOwner;

public final class ActionThunk implements Function0 {
    /**
     * Selects the branch in invoke, and so the type target must have for that branch's cast to
     * succeed.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ActionThunk(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                Function0 showLabels = (Function0) target;
                if (this.flag) {
                    showLabels.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                // The callback gets the opposite of flag, so flag true passes false.
                Function1 shouldOpen = (Function1) target;
                shouldOpen.invoke(!this.flag);
                return Unit.INSTANCE;
            case 2:
                SearchMenu searchMenu = (SearchMenu) target;
                if (this.flag) {
                    SearchMenu.refresh(searchMenu);
                }
                return Unit.INSTANCE;
            case 3:
                // Only kind 3 returns the call's own result rather than Unit.
                return InternalPreChatField.a((String) target, this.flag);
            case 4:
                TaskOwner owner = (TaskOwner) target;
                boolean enabled = this.flag;
                kotlin.Unit unitValue = Unit.INSTANCE;
                if (enabled) {
                    // The task is completed with Unit only when one exists, and the cast requires
                    // it to be a CompletableDeferred.
                    Job localOwner = owner.currentTask();
                    if (localOwner != null) {
                        ((CompletableDeferred) localOwner).complete(unitValue);
                    }
                }
                return unitValue;
            // Any kind outside 0 to 4 fails here at call time rather than at construction.
            default:
                throw new UnsupportedOperationException("ActionThunk kind 5: its body is in ActionThunk.library.java");
        }
    }

    /**
     * Same fields as the first constructor, with the parameter order swapped.
     */
    public ActionThunk(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
