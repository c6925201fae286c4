/*
 * Re-renders scoped content from a BatchRequest and a ComposableLambda. Mode 0 goes through
 * ChatFeedKt.renderFeedContent and any other mode through ChatContentKt.renderContent. Both paths
 * use the same fixed mask from r_2.updateChangedFlags(49) and ignore the incoming changed value
 * apart from a null check.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import g1.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import session.BatchRequest;

// Composable lambda that renders scoped content either through ChatFeedKt or ChatContentKt.

public final class ComposeStateAction implements Function2 {

    public final int mode; // 0 = ChatFeedKt, otherwise ChatContentKt
    public final BatchRequest scope;
    public final ComposableLambda payload;

    /**
     * The third argument is not stored; the fourth sets mode.
     */
    public ComposeStateAction(BatchRequest rmLambdaArg, ComposableLambda scopeArg, int unusedArg1, int modeArg) {
        this.mode = modeArg;
        this.scope = rmLambdaArg;
        this.payload = scopeArg;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Integer) changed).getClass();
        switch (mode) {
            case 0: {
                int mask = r_2.updateChangedFlags(49);
                ChatFeedKt.renderFeedContent(scope, payload, c, mask);
                break;
            }
            default: {
                int mask = r_2.updateChangedFlags(49);
                ChatContentKt.renderContent(
                        scope, payload, c, mask);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
