package app.network;

import flow.MutableSharedFlow;
import flow.ReadonlySharedFlow;
import flow.StateFlowFactory;

public final class EventBus {
    /**
     * No replay and one buffered slot; the last argument selects defaults for the unset
     * parameters.
     */
    public final MutableSharedFlow mutableEvents = StateFlowFactory.mutableSharedFlowDefault(0, 1, null, 4);
    public final ReadonlySharedFlow events = new ReadonlySharedFlow(this.mutableEvents);
}
