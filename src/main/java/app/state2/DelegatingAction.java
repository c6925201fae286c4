/*
 * Zero-argument function that calls refresh on its target each time it is invoked and returns
 * Unit. The kind given at construction selects a branch, but both branches make the same refresh
 * call, so every kind behaves alike.
 */
package app.state2;

import core.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    //////////////////////////////////////////////////
    // region: Fields

    public final int kind;

    public final ActionTarget target;

    // endregion: Fields
    //////////////////////////////////////////////////

    public DelegatingAction(ActionTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    //////////////////////////////////////////////////
    // region: Action

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                invokeCase0();
                break;
            default:
                invokeCase1();
                break;
        }
        // Returning Unit.INSTANCE gives Kotlin callers the Unit value that a Function0 result is
        // expected to be.
        return Unit.INSTANCE;
    }

    // endregion: Action
    //////////////////////////////////////////////////

    //////////////////////////////////////////////////
    // region: Internal

    private void invokeCase0() {
        target.refresh();
    }

    private void invokeCase1() {
        target.refresh();
    }

    // endregion Internal
    //////////////////////////////////////////////////
}
