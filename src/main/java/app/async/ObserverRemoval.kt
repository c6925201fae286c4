/*
 * Undoes a ViewTreeObserver listener registration when a Compose effect is disposed, choosing the
 * removal call by the listener's runtime type.
 */
package app.async

import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

/**
 * The dispose handle of a DisposableEffect that registered a listener on a ViewTreeObserver:
 * disposing removes [listener] from [observer] again. [kind] is the compiled lambda's variant
 * (6 and 7 are the global-layout listeners GlobalLayoutEffect registers).
 */
class ObserverRemoval(
    val kind: Int,
    val observer: ViewTreeObserver,
    val listener: Any,
) : DisposableEffectResult {
    override fun dispose() {
        // kind plays no part here; a listener of any other type matches no branch, and dispose
        // then removes nothing.
        when (listener) {
            is ViewTreeObserver.OnGlobalLayoutListener -> observer.removeOnGlobalLayoutListener(listener)
            is ViewTreeObserver.OnPreDrawListener -> observer.removeOnPreDrawListener(listener)
            is ViewTreeObserver.OnScrollChangedListener -> observer.removeOnScrollChangedListener(listener)
        }
    }
}
