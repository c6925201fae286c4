// Stand-in for FirstDrawDoneListener of the Firebase Performance SDK (firebase-perf), which no
// registry serves here. The app reaches it from a global-layout listener (LayoutReadyListener's
// default kind) through the minified static a(listener, view), which hands the draw callback on:
// it registers the listener for the view's draws, and the listener runs its callback once, on the
// first draw.
package com.google.firebase.perf.util

import android.view.View
import android.view.ViewTreeObserver

class FirstDrawDoneListener(private val callback: Runnable) : ViewTreeObserver.OnDrawListener {

    @Volatile
    private var done = false

    override fun onDraw() {
        if (done) return
        // The listener stays registered after its first draw, unlike the real one, which takes
        // itself off the view tree.
        done = true
        callback.run()
    }

    companion object {
        @JvmStatic
        fun a(listener: FirstDrawDoneListener, view: View) {
            view.viewTreeObserver.addOnDrawListener(listener)
        }
    }
}
