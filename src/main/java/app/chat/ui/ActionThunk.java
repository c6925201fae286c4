package app.chat.ui;

import android.database.SQLException;

import base.Unit;

import com.salesforce.android.smi.network.data.domain.prechat.InternalPreChatField;

import common.CommonKt;

import database.ConnectionPools;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import search.SearchMenu;

import tasks.TaskOwner;

/**
 * No-argument action whose behavior is picked by kind, using a single target and a boolean.
 */
public final class ActionThunk implements Function0 {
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
                Function1 shouldOpen = (Function1) target;
                // The callback receives the inverse of the flag, toggling the state it was built
                // from.
                shouldOpen.invoke(!this.flag);
                return Unit.INSTANCE;
            case 2:
                SearchMenu searchMenu = (SearchMenu) target;
                if (this.flag) {
                    SearchMenu.refresh(searchMenu);
                }
                return Unit.INSTANCE;
            case 3:
                return InternalPreChatField.a((String) target, this.flag);
            case 4:
                TaskOwner owner = (TaskOwner) target;
                boolean enabled = this.flag;
                kotlin.Unit unitValue = Unit.INSTANCE;
                // Only when the flag is set is the current task completed; a missing task is
                // skipped.
                if (enabled) {
                    Job localOwner = owner.currentTask();
                    if (localOwner != null) {
                        ((CompletableDeferred) localOwner).complete(unitValue);
                    }
                }
                return unitValue;
            default:
                ConnectionPools dbHelper = (ConnectionPools) target;
                // The flag chooses which pool the timeout message names; both pools are dumped
                // regardless.
                String poolKind = this.flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + poolKind + " connection.");
                sb.append("\n\nWriter pool:\n");
                dbHelper.writerPool.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                dbHelper.readerPool.dump(sb);
                String details = sb.toString();
                try {
                    // raiseError always throws
                    CommonKt.raiseError(5, details);
                    // Never reached; it only satisfies the compiler's flow checks.
                    throw null;
                } catch (SQLException detailed) {
                    // Error mode 1 rethrows, mode 2 prints the trace, and any other mode drops the
                    // error silently.
                    int errorMode = dbHelper.errorMode;
                    if (errorMode == 1) {
                        throw detailed;
                    }
                    if (errorMode == 2) {
                        detailed.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Same fields as the other constructor, with the argument order swapped.
     */
    public ActionThunk(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
