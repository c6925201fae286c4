// app.chat.ui.j, an R8 lambda group, written from ComposeContentLambda.kt kind 7: kind 15 is the chat feed's content
// in the top bar form, handed its toggle (ah.c_2 kind 22 over the feed state, as chatFeedDrawer's onExpand).
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda

/**
 * content must be a ComposableLambda and state a MutableState, and both casts happen only when
 * invoke runs.
 */
class j(private val kind: Int, private val content: Any?, private val state: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // Any kind other than 15 throws here, before content or state is cast.
        if (kind != 15) throw IllegalStateException("app.chat.ui.j kind $kind is not written")
        (content as ComposableLambda).invoke(ah.c_2(state as MutableState<*>, 22), composer as Composer, 0)
        return Unit
    }
}
