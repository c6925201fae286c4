// Written from app/chat/ui/ActionThunk.java's call (kind 2: SearchMenu.refresh(menu) when its flag is set); no file
// holds it. Nothing says what a refresh does, so the menu hands on to the refresh it is given (plain pass-through).
package search

/**
 * Holds only the callback, and each refresh runs it once, synchronously, on the caller's thread.
 */
class SearchMenu(private val onRefresh: () -> Unit) {
    companion object {
        @JvmStatic
        fun refresh(menu: SearchMenu) = menu.onRefresh()
    }
}
