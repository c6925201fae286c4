/*
 * Adds a LayoutReadyListener built from the scroll state and scope to the given observer, then
 * returns an ObserverRemoval that holds that same observer and listener. Kind 0 passes 0 and 6;
 * any other kind passes 1 and 7.
 */
package chat.attachment

import android.view.ViewTreeObserver
import app.async.ObserverRemoval
import g1.a0_2
import tt.b0_2
import z.x1_2

/** Registers a global layout listener and returns the handle that removes it again. */
public class GlobalLayoutEffect(val observer: ViewTreeObserver, val scrollState: x1_2, val scope: b0_2, val kind: Int) : Function1<a0_2, Any> {
    override fun invoke(p1: a0_2): Any {
        return when (kind) {
            0 -> {
                val listener = LayoutReadyListener(0, scrollState, scope)
                observer.addOnGlobalLayoutListener(listener)
                ObserverRemoval(6, observer, listener)
            }

            else -> {
                val listener = LayoutReadyListener(1, scrollState, scope)
                observer.addOnGlobalLayoutListener(listener)
                ObserverRemoval(7, observer, listener)
            }

        }
    }
}
