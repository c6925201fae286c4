/*
 * A no-argument action with two behaviors chosen by kind. Kind 0 resets a state holder to a new
 * ToggleValue and reports the flipped flag to a callback. Kind 1 passes an HTTP/2 settings object
 * to an OkHttp connection reader. Both kinds share the untyped target and callback slots, so each
 * branch casts them back to what its constructor stored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class ToggleStateAction implements Function0 {
    /**
     * Set to 0 by the state constructor and to 1 by the settings constructor, so only those two
     * branches are reachable.
     */
    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean enabled;

    public ToggleStateAction(MutableState target, Function1 callback, boolean enabled) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableState state = (MutableState) this.target;
                Function1 onToggle = (Function1) this.callback;
                // The state is replaced before the callback runs. The callback receives the
                // inverse of the captured flag, so it gets false when enabled is true.
                state.setValue(new ToggleValue());
                onToggle.invoke(!this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable) this.target;
                Settings settings = (Settings) this.callback;
                // Hands the stored boolean and settings to the reader's applyAndAckSettings, in
                // that order.
                readerRunnable.applyAndAckSettings(this.enabled, settings); return Unit.INSTANCE;
            }
        }
    }

    public ToggleStateAction(Http2Connection.ReaderRunnable target, boolean enabled, Settings callback) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
    }
}
