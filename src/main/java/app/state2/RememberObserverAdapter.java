/*
 * Remember observer that cancels its coroutine scope through cancelIfCreated when the value is
 * forgotten or abandoned; being remembered does nothing.
 */
package app.state2;

import androidx.compose.runtime.RememberedCoroutineScope;

public final class RememberObserverAdapter implements RememberObserver {

    public final RememberedCoroutineScope state;

    public RememberObserverAdapter(RememberedCoroutineScope state) {
        this.state = state;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        state.cancelIfCreated();
    }

    @Override
    public final void onAbandoned() {
        state.cancelIfCreated();
    }
}
