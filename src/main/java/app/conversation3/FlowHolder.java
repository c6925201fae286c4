package app.conversation3;

import aq.v_2;

import session.ConversationLoader;

import app.network2.DispatchLambda;

import wt.f1_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowHolder {

    /**
     * Shared loader built once when the class loads; 24 selects the DispatchLambda variant.
     */
    public static final ConversationLoader loader = new ConversationLoader(new DispatchLambda(24), null, null, 6);

    /**
     * The mutable state starts at v_2.a and is written only through this field.
     */
    public final MutableStateFlow state = f1_2.c(v_2.a);

    /**
     * Callers get this read-only view, which wraps the same state and so sees every update.
     */
    public final StateFlow readonlyState = FlowKt.asStateFlow(this.state);
}
