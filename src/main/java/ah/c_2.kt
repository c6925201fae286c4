// ah.c_2, an R8 lambda group, written from app/chat/ui/ComposeContentLambda.kt kind 7: kind 22 is the chat feed top
// bar's expand action (WidgetsKt.chatFeedDrawer's onExpand): it sets the state to true. Its other kinds are not written.
package ah

import androidx.compose.runtime.MutableState

/**
 * The star-typed state accepts any MutableState; invoke writes a Boolean into it through an
 * unchecked cast.
 */
class c_2(private val state: MutableState<*>, private val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        if (kind != 22) throw IllegalStateException("ah.c_2 kind $kind is not written")
        (state as MutableState<Any?>).value = true
        // Returns Unit as a value because the function type is () -> Any?.
        return Unit
    }
}
