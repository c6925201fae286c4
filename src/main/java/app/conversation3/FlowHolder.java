package app.conversation3;

import aq.v_2;

import kotlin.Lazy;

import wt.f1_2;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowHolder {

    /**
     * Shared loader built once when the class loads; 24 selects the DispatchLambda variant.
     */
    public static final Lazy loader = kotlin.LazyKt.lazy(FlowHolder::new);

    /**
     * The mutable state starts at v_2.a and is written only through this field.
     */
    public final MutableStateFlow state = f1_2.c(v_2.a);

    /**
     * Callers get this read-only view, which wraps the same state and so sees every update.
     */
    public final StateFlow readonlyState = FlowKt.asStateFlow(this.state);

    /** The shared holder (the loader builds it once; the argument is not used). */
    public static FlowHolder getInstance(Object arg) {
        return (FlowHolder) loader.getValue();
    }

    /** The recent search queries, as the search view model reads them: {@link #readonlyState}. */
    public StateFlow<List<String>> getRecentQueries() {
        return readonlyState;
    }

    /** The recent search queries, as the search view model writes them: {@link #state}. */
    public MutableStateFlow<List<String>> getMutableRecentQueries() {
        return state;
    }
}
