/*
 * One shared event stream: producers emit into the mutable shared flow, while collectors are given
 * its read-only SharedFlow view.
 */
package app.network;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
import flow.StateFlowFactory;

public final class EventBus {
    public final MutableSharedFlow mutableEvents = StateFlowFactory.mutableSharedFlowDefault(0, 1, null, 4);
    public final SharedFlow events = FlowKt.asSharedFlow(this.mutableEvents);
}
