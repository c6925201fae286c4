/*
 * Zero-argument callback whose behaviour is chosen by kind. Kind 0 launches a ScopeBodyLambda for
 * the captured PagerState and count in the captured coroutine scope, and kind 1 sets a boolean
 * MutableState to false and then reports count to a callback. Any other kind throws
 * UnsupportedOperationException, and the value and data fields change type with kind.
 */
package app.chat.ui4;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.pager.PagerState;




import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;



import scopes.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

import base.Unit;


public final class DeferredActionLambda implements Function0 {
    public final int count;

    public final Object value;

    public final Object data;

    public final int kind;

    public DeferredActionLambda(int count, PagerState indicatorModel, CoroutineScope stateHolderRef) {
        this.kind = 0;
        this.value = stateHolderRef;
        this.data = indicatorModel;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CoroutineScope stateHolderRef = (CoroutineScope) this.value;
                PagerState indicatorModel = (PagerState) this.data;
                // The two nulls and the trailing 3 go straight to CoroutineScopes.launch along
                // with the body, which carries the pager and count.
                CoroutineScopes.launch(stateHolderRef, null, null, new ScopeBodyLambda(indicatorModel, this.count, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                Function1 valueCallback2 = (Function1) this.value;
                ((MutableState) this.data).setValue(Boolean.FALSE);
                valueCallback2.invoke(Integer.valueOf(this.count));
                return Unit.INSTANCE;
            }
            // Kinds 2 (OkHttp's private Http2Connection accessor) and 3 (kotlinx-serialization's private descriptor names)
            // are in DeferredActionLambda.library.java.
            default:
                throw new UnsupportedOperationException("DeferredActionLambda kind " + kind);
        }
    }


    /**
     * General constructor that keeps count and kind as given; for kind 1, value must be a
     * Function1 and data a MutableState, or the casts in invoke fail.
     */
    public DeferredActionLambda(Object value, int count, Object data, int kind) {
        this.kind = kind;
        this.value = value;
        this.count = count;
        this.data = data;
    }
}
