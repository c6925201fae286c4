// Written from app/ui/ScreenContent.kt kind 10: the host of a label's popup content, provided through
// locals.HostLocals.popupHost; show(label, content) draws the content (a plain pass-through: nothing says more).
@file:Suppress("UNCHECKED_CAST")

package popups

import androidx.compose.runtime.Composer

class PopupHost {
    /**
     * content must be a (Composer, Int) lambda, or the cast throws ClassCastException; label and
     * changed go unread, and flags of 0 are passed.
     */
    fun show(label: String, content: Any, composer: Composer, changed: Int) =
        (content as (Composer, Int) -> Any?).invoke(composer, 0)
}
