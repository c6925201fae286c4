/*
 * Pairs a MutableBooleanState with a coroutine context. Value reads and writes go straight to the
 * wrapped state, and the stored context is what this scope reports as its coroutine context.
 * StateFlowCollector writes emitted values through it.
 */
package app.state2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ContextualMutableState
        implements MutableBooleanState, CoroutineScope {

    public final MutableBooleanState state;

    public final CoroutineContext context;

    public ContextualMutableState(MutableBooleanState state, CoroutineContext context) {
        this.state = state;
        this.context = context;
    }

    // region: MutableBooleanState

    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final void setValue(Object value) {
        state.setValue(value);
    }

    // endregion: MutableBooleanState

    // region: StateHolderRef

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    // endregion: StateHolderRef
}
