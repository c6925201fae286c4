/*
 * Reacts to global layout passes in one of three ways chosen by kind. For kinds 0 and 1 it holds a
 * ScrollState and a CoroutineScope, and whenever the content can still scroll forward it launches
 * a ScrollToEnd block built with the same kind. For any other kind it forwards its two stored
 * objects to FirstDrawDoneListener.a.
 */
package chat.attachment;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

import telretor.chat.ui.ScrollToEndJob;

import scopes.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.ScrollState;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object receiver;
    public final Object scope;
    public final int kind;

    /**
     * receiver and scope are typed Object because their runtime types depend on kind; a mismatch
     * surfaces as a ClassCastException on the next layout pass.
     */
    public LayoutReadyListener(int kind, Object onLayoutReady, Object directoryService) {
        this.kind = kind;
        this.receiver = onLayoutReady;
        this.scope = directoryService;
    }

    @Override
    public final void onGlobalLayout() {
        switch(this.kind) {
            case 0:
                ScrollState onLayoutReady = (ScrollState) this.receiver;
                CoroutineScope directoryService = (CoroutineScope) this.scope;
                // The check is repeated on every layout pass, so nothing is launched once the
                // content can no longer scroll forward.
                if (onLayoutReady.getCanScrollForward()) {
                    CoroutineScopes.launch(directoryService, null, null, new ScrollToEnd(onLayoutReady, null, 0), 3);
                    return;
                }
                return;
            case 1:
                ScrollState onLayoutReady2 = (ScrollState) this.receiver;
                CoroutineScope directoryService2 = (CoroutineScope) this.scope;
                if (onLayoutReady2.getCanScrollForward()) {
                    CoroutineScopes.launch(directoryService2, null, null, new ScrollToEnd(onLayoutReady2, null, 1), 3);
                    return;
                }
                return;
            default:
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.receiver, (View) this.scope);
        }
    }
}
