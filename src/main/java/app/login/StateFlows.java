package app.login;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.FlowKt;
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

    public static final SharedFlow events = FlowKt.asSharedFlow(mutableEvents);

    /** Whether a user is logged in (the boolean state above). */
    public static final MutableStateFlow loggedIn = mutableState;

    /** Whether the login prompt is shown; a success or a redirect to another login screen hides it. */
    public static final MutableStateFlow loginPromptVisible = StateFlowFactory.mutableStateFlow(Boolean.FALSE);
}
