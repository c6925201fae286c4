/*
 * Aligns a popup along one axis by forwarding to foundation's internal alignPopupAxis. The
 * file-level suppression is what lets this call reach it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

/**
 * Popup placement along one axis, as the context menu's popup position provider does it: foundation's
 * alignPopupAxis (internal in foundation, reached here rather than copied).
 */
object PlacementUtil {
    @JvmStatic
    fun align(position: Int, popupLength: Int, windowLength: Int, closeAffinity: Boolean): Int =
        androidx.compose.foundation.contextmenu.alignPopupAxis(position, popupLength, windowLength, closeAffinity)
}
