/*
 * Key handler that returns Boolean.TRUE when it consumes the event and Boolean.FALSE otherwise.
 * Depending on which key test passes and on state.a(), it calls h on the b2.r_2 controller or
 * passes the state holder and controller to tt.d0_2.C. The reversed flag swaps the two direction
 * tests and the direction code sent to h.
 */
package app.ui;

import android.view.KeyEvent;

public final class KeyEventHandler2 implements kotlin.jvm.functions.Function1 {
    public final b2.m_2 navigator;
    public final boolean reversed;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final h0.u_2 scrollState;

    /**
     * Parameter names differ from the field names; the fourth argument is the coroutine scope.
     */
    public KeyEventHandler2(b2.m_2 focusController, boolean reversed, h0.u_2 mutableState, kotlinx.coroutines.CoroutineScope stateHolderRef) {
        this.navigator = focusController;
        this.reversed = reversed;
        this.scrollState = mutableState;
        this.scope = stateHolderRef;
    }

    public Object invoke(Object obj) {
        KeyEvent keyEvent = ((o2.b_2) obj).a;
        b0.k0_2 state = this.scrollState.i;
        boolean primaryKey = d1.r3_2.q(keyEvent);
        int direction = 3;
        b2.m_2 focusController = this.navigator;
        boolean reversed = this.reversed;
        h0.u_2 mutableState = this.scrollState;
        kotlinx.coroutines.CoroutineScope stateHolderRef = this.scope;
        // Events that pass d1.r3_2.q are always consumed, whatever h returns.
        if (primaryKey) {
            b2.r_2 focusControllerImpl = (b2.r_2) focusController;
            if (focusControllerImpl.h(6, true)) {
                // When h(6, true) returns true, a second h call follows, with 3 if reversed and 4
                // otherwise.
                focusControllerImpl.h(!reversed ? 4 : direction, true);
            } else if (!state.a()) {
                tt.d0_2.C(stateHolderRef, null, null, new d1.p3_2(mutableState, 1, focusController, 1, null), 3);
            }
            return Boolean.TRUE;
        }
        // Once state.a() is true, every key that fails the first test is consumed without action.
        if (state.a()) {
            return Boolean.TRUE;
        }
        // With reversed set, the r and s tests trade places, so a key that launches here in one
        // orientation calls h(2, true) below in the other.
        if (reversed ? d1.r3_2.r(keyEvent) : d1.r3_2.s(keyEvent)) {
            tt.d0_2.C(stateHolderRef, null, null, new d1.p3_2(mutableState, 1, focusController, 1, null), 3);
            return Boolean.TRUE;
        }
        if (reversed ? d1.r3_2.s(keyEvent) : d1.r3_2.r(keyEvent)) {
            ((b2.r_2) focusController).h(2, true);
            return Boolean.TRUE;
        }
        // Keys that match no test return FALSE, marking them as not consumed.
        return Boolean.FALSE;
    }
}
