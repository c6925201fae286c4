// Moved unchanged from PagerContent.kt: the body of PagerContent type 1 (the file pager). It calls
// app.files.FilePage and app.files.FilePageHandler, which stand nowhere in the tree; left-out.txt
// lists this file. Nothing constructs the file pager.
package app.auth

import app.files.FilePage
import app.files.FilePageHandler

private fun PagerContentType1() {
            val file = target as File
            val callback = action as () -> Unit
            val state = _function2 as MutableState<*>
            // Keyed on _function1 only; a changed state with the same function keeps the old
            // handler.
            val handler = remember(_function1) {
                FilePageHandler(_function1, state, 0)
            }
            FilePage(
                file,
                page,
                handler,
                callback,
                if (name != null) "$name - $page" else null,
            )
}
