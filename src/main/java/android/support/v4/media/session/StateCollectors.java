/*
 * Lets Java code collect a StateFlow into Compose State during composition, so UI reads the flow's
 * latest value.
 */
package android.support.v4.media.session;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.StateFlow;

/** Bridge: StateCollectors.collectAsState is Compose runtime's StateFlow.collectAsState() in compiled form. */
public final class StateCollectors {
    private StateCollectors() {}

    public static State collectAsState(StateFlow flow, Composer composer) {
        // EmptyCoroutineContext adds nothing, so collection uses the composition's own context;
        // zero flags pass.
        return androidx.compose.runtime.SnapshotStateKt.collectAsState(flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, 0, 0);
    }
}
