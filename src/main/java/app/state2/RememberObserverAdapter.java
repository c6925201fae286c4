package app.state2;

import androidx.compose.runtime.a_2;

public final class RememberObserverAdapter implements RememberObserver {

    public final a_2 state;

    public RememberObserverAdapter(a_2 state) {
        this.state = state;
    }

    /**
     * Remembering does nothing; forgetting and abandoning make the same call on the state.
     */
    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        state.w();
    }

    @Override
    public final void onAbandoned() {
        state.w();
    }
}
