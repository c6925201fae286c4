package app.login;

import channels.BufferOverflow;
import flow.MutableSharedFlow;
import flow.MutableStateFlow;
import flow.ReadonlySharedFlow;
import flow.StateFlowFactory;

public abstract class StateFlows {

    /**
     * Starts false until something sets it.
     */
    public static final MutableStateFlow mutableState = StateFlowFactory.mutableStateFlow(Boolean.FALSE);

    public static final MutableStateFlow state = mutableState;

    /**
     * No replay and one buffered slot; when the slot is full the oldest event is dropped, so
     * emitters never suspend.
     */
    public static final MutableSharedFlow mutableEvents = StateFlowFactory.mutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public static final ReadonlySharedFlow events = new ReadonlySharedFlow(mutableEvents);
}
