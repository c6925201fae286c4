package chat.attachment;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.firebase.perf.util.FirstDrawDoneListener;

import telretor.chat.ui.ScrollToEndJob;

import scopes.CoroutineScopes;
import kotlinx.coroutines.CoroutineScope;

import scrolling.ScrollStateHolder;

/**
 * kind decides how receiver and scope are cast, so the constructor arguments must match the kind
 * given.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Object receiver;
    public final Object scope;
    public final int kind;

    public LayoutReadyListener(int kind, Object onLayoutReady, Object directoryService) {
        this.kind = kind;
        this.receiver = onLayoutReady;
        this.scope = directoryService;
    }

    /**
     * Kinds 0 and 1 launch a scroll-to-end only when the holder asks for it; any other kind passes
     * the draw callback on to FirstDrawDoneListener.
     */
    @Override
    public final void onGlobalLayout() {
        switch(this.kind) {
            case 0:
                ScrollStateHolder onLayoutReady = (ScrollStateHolder) this.receiver;
                CoroutineScope directoryService = (CoroutineScope) this.scope;
                if (onLayoutReady.shouldScroll()) {
                    // The 3 is passed to launch as it is, with null for the two arguments before
                    // the block.
                    CoroutineScopes.launch(directoryService, null, null, new ScrollToEnd(onLayoutReady, null, 0), 3);
                    return;
                }
                return;
            case 1:
                ScrollStateHolder onLayoutReady2 = (ScrollStateHolder) this.receiver;
                CoroutineScope directoryService2 = (CoroutineScope) this.scope;
                if (onLayoutReady2.shouldScroll()) {
                    CoroutineScopes.launch(directoryService2, null, null, new ScrollToEndJob(onLayoutReady2, null), 3);
                    return;
                }
                return;
            default:
                FirstDrawDoneListener.a((FirstDrawDoneListener) this.receiver, (View) this.scope);
        }
    }
}
