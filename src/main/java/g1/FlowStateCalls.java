// Bridge: Compose runtime's SnapshotStateKt.collectAsState in compiled form (composer passed
// explicitly), for the made-up facades that call it (androidx.compose.runtime.d_2.a).
package g1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/**
 * A static holder like ComposeCalls, whose one call turns a StateFlow into a Compose State.
 */
public final class FlowStateCalls {
    private FlowStateCalls() {}

    /** stateFlow.collectAsState() (context defaults to EmptyCoroutineContext). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static State<Object> collectAsState(StateFlow flow, Composer composer, int changed) {
        // The mask keeps only bits 1 to 3 of changed, so changed 0x36 reaches the runtime as 6;
        // the State starts at the flow's current value.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, null, composer, changed & 0xe, 1);
    }
}
