/*
 * Flow collector that writes every emitted value into a ContextualMutableState and returns Unit at
 * once, so emit never suspends.
 */
package app.state2;

import app.flow3.FlowCollector;
import core.Unit;

public final class StateFlowCollector
        implements FlowCollector {

    //////////////////////////////////////////////////
    // region: Fields

    public final int kind;

    public final ContextualMutableState target;

    // endregion: Fields
    //////////////////////////////////////////////////

    public StateFlowCollector(ContextualMutableState state, int kind) {
        this.kind = kind;
        target = state;
    }

    //////////////////////////////////////////////////
    // region: FlowCollector

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation cont) {
        // Each emission overwrites the state, so a reader sees only the latest value, not the
        // whole sequence.
        target.setValue(value);
        return Unit.INSTANCE;
    }

    // endregion FlowCollector
    //////////////////////////////////////////////////
}
