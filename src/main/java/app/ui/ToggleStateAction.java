package app.ui;

import app.core.Unit;
import app.functions.Action;
import app.functions.ValueCallback2;
import app.runtime.MutableBooleanState;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

/**
 * One class serves two unrelated actions, selected by kind; target and callback hold different
 * types for each kind, and invoke casts them accordingly.
 */
public final class ToggleStateAction implements Action {
    public final int kind;
    public final Object target;
    public final Object callback;
    public final boolean enabled;

    public ToggleStateAction(MutableBooleanState target, ValueCallback2 callback, boolean enabled) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                MutableBooleanState state = (MutableBooleanState) this.target;
                ValueCallback2 onToggle = (ValueCallback2) this.callback;
                // The state is reset before the callback runs, so the callback sees the new state
                // already set.
                state.setValue(new ToggleValue());
                // The callback receives the negation of enabled, the value being switched to.
                onToggle.invoke(!this.enabled);
                return Unit.INSTANCE;
            }
            default: {
                Http2Connection.ReaderRunnable readerRunnable = (Http2Connection.ReaderRunnable) this.target;
                Settings settings = (Settings) this.callback;
                // Kind 1 hands the stored flag and settings to the reader runnable and returns its
                // result instead of Unit.
                return Http2Connection.ReaderRunnable.g(readerRunnable, this.enabled, settings);
            }
        }
    }

    /**
     * Fields are assigned in a different order here, but each constructor sets every final field
     * and fixes kind.
     */
    public ToggleStateAction(Http2Connection.ReaderRunnable target, boolean enabled, Settings callback) {
        this.kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.callback = callback;
    }
}
