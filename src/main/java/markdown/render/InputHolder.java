/*
 * Holds one Input2 together with a state flow that starts as Loading with the input's reference
 * link handler. It also keeps a read-only StateFlow view of that flow and a second mutable flow
 * seeded with w_2.a.
 */
package markdown.render;

import aq.w_2;

import wt.f1_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class InputHolder {
    public final Input2 input;
    public final MutableStateFlow loadingState;
    public final StateFlow stateCollector;
    public final MutableStateFlow alignmentState;

    public InputHolder(Input2 input2) {
        this.input = input2;
        this.loadingState = f1_2.c(new Loading(input2.referenceLinkHandler));
        // Same underlying flow exposed read-only, so collectors see every value set through
        // loadingState.
        this.stateCollector = FlowKt.asStateFlow(this.loadingState);
        this.alignmentState = f1_2.c(w_2.a);
    }
}
