// Written from app.chat.ui2.DispatchTask kind 17's call (Overlay.dismiss(overlay) after the chosen text is passed on):
// an overlay that runs its dismiss action; a plain pass-through.
package overlays

class Overlay(private val onDismiss: () -> Unit) {
    companion object {
        /**
         * Static, so Java can write Overlay.dismiss(overlay). Each call runs the action again,
         * because nothing stops a repeat.
         */
        @JvmStatic
        fun dismiss(overlay: Overlay) = overlay.onDismiss()
    }
}
