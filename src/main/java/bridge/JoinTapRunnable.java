/*
 * Simulates a tap on the WebView of a PlatformWebViewClient by dispatching a synthetic down/up
 * pair at fixed coordinates.
 */
package bridge;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import app.bridge.PlatformWebViewClient;

/**
 * Taps the located JOIN button: sends a touch down and a touch up at (x, y), in view pixels, to
 * the owner's WebView. Posted by WebValueCallback so it runs on the view's thread.
 */
public final class JoinTapRunnable implements Runnable {
    public final float x;
    public final float y;
    public final PlatformWebViewClient owner;

    public JoinTapRunnable(float x, float y, PlatformWebViewClient owner) {
        this.x = x;
        this.y = y;
        this.owner = owner;
    }

    @Override
    public void run() {
        WebView webView = owner.webView;
        // Both events share one down time, and the up is stamped 50 ms later, so the pair reads as
        // a short press rather than a zero-length one.
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 50L, MotionEvent.ACTION_UP, x, y, 0);
        // The finally block returns both pooled MotionEvents even if dispatch throws; they must
        // not be touched after recycle.
        try {
            webView.dispatchTouchEvent(down);
            webView.dispatchTouchEvent(up);
        } finally {
            down.recycle();
            up.recycle();
        }
    }
}
