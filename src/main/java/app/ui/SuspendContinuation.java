/*
 * Suspension frame for a showSnackbar call on the owning SnackbarHostState, holding visuals, a
 * Mutex and the result across suspension.
 */
package app.ui;

public final class SuspendContinuation extends gq.c_2 {
    public androidx.compose.material3.SnackbarVisuals stateMachine;
    public kotlinx.coroutines.sync.Mutex sink;
    public Object result;
    public int resultFlags;
    public final androidx.compose.material3.SnackbarHostState owner;

    public SuspendContinuation(androidx.compose.material3.SnackbarHostState owner, gq.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The resumed value is stored and the sign bit of resultFlags set before this frame is
        // passed back into showSnackbar, which receives null visuals.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.showSnackbar(null, this);
    }
}
